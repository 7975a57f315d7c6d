/*
 * Looks up MyFragment's two menu grids, message icon and login text under a root view, and sends
 * debounced taps on the login text to onViewClicked. The constructor throws if any of the four
 * views is missing or of another type. unbind clears those fields, removes the login listener and
 * drops the fragment reference. It throws if called a second time.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Holds the login view only so unbind can remove its listener. It is the only view given a
   * listener in this class.
   */
  private View view2131297214;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.menu_recy = Utils.findRequiredViewAsType(source, R.id.menu_recy, "field 'menu_recy'", RecyclerView.class);
    target.menu_recy2 = Utils.findRequiredViewAsType(source, R.id.menu_recy2, "field 'menu_recy2'", RecyclerView.class);
    target.ivXiaoXi = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxi, "field 'ivXiaoXi'", ImageView.class);
    // The plain View is fetched first because it serves both as the tv_login field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_recy = null;
    target.menu_recy2 = null;
    target.ivXiaoXi = null;
    target.tv_login = null;

    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
