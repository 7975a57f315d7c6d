/*
 * Binds KongZhiActivity's llContainer field to the ll_container LinearLayout found under the given
 * root view, and unbind nulls that field again, so the activity may only use it between binding
 * and unbind.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class KongZhiActivity_ViewBinding implements Unbinder {
  private KongZhiActivity target;

  public KongZhiActivity_ViewBinding(KongZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KongZhiActivity_ViewBinding(KongZhiActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KongZhiActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
