/*
 * Binds SPXQActivity's five view fields by resource id and clears them again. Each constructor
 * looks up every field in the given root view, and unbind nulls them out and can succeed only
 * once.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.zhihuiaonong.R;
import com.youth.banner.Banner;

public class SPXQActivity_ViewBinding implements Unbinder {
  private SPXQActivity target;

  public SPXQActivity_ViewBinding(SPXQActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SPXQActivity_ViewBinding(SPXQActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'banner'", Banner.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvSpxq = Utils.findRequiredViewAsType(source, R.id.tv_spxq, "field 'tvSpxq'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SPXQActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.banner = null;
    target.web = null;
    target.tvSpxq = null;
    target.nsv = null;
  }
}
