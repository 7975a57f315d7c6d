/*
 * Connects ShopFragment's tab bar, pager, three sort buttons and the rlXuan container to views
 * under a root view, and sends debounced taps on the sort buttons to onClick. The constructor
 * throws if a view is missing or of the wrong type. unbind clears the six fields, removes the
 * three listeners and drops the fragment reference. Calling it twice throws.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.zhihuiaonong.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * These three fields keep the sort buttons, in the order tv_xiaoliang, tv_shengxu, tv_jiangxu,
   * so that unbind can detach their listeners.
   */
  private View view2131298385;

  private View view2131298199;

  private View view2131298237;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoliang' and method 'onClick'");
    target.tvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    view2131298385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengxu, "field 'tvShengxu' and method 'onClick'");
    target.tvShengxu = Utils.castView(view, R.id.tv_shengxu, "field 'tvShengxu'", TextView.class);
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiangxu, "field 'tvJiangxu' and method 'onClick'");
    target.tvJiangxu = Utils.castView(view, R.id.tv_jiangxu, "field 'tvJiangxu'", TextView.class);
    view2131298237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlXuan is bound after the buttons, but onClick reads it only when a tap happens, after this
    // constructor has finished, so this order does not matter.
    target.rlXuan = Utils.findRequiredViewAsType(source, R.id.rl_xuan, "field 'rlXuan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.tvXiaoliang = null;
    target.tvShengxu = null;
    target.tvJiangxu = null;
    target.rlXuan = null;

    // Detaching the listeners here means views kept beyond this binding no longer call into the
    // captured target.
    view2131298385.setOnClickListener(null);
    view2131298385 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298237.setOnClickListener(null);
    view2131298237 = null;
  }
}
