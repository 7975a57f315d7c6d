/*
 * Connects HomeFragment's view fields to views found under a root view and routes taps on five of
 * them to HomeFragment.onClick, each through a debouncing listener. The constructor fills the
 * fields and sets the listeners. unbind later clears the fields, detaches every listener and drops
 * this object's link to the fragment. Each listened view is held in its own field so unbind can
 * reach it, including the three that have no matching field on the fragment.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.view.MyViewPagerIndicator;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These five fields hold only the views that got a click listener, so unbind can remove it.
   * Views that are merely assigned to the fragment need no slot here.
   */
  private View view2131296568;

  private View view2131297497;

  private View view2131298352;

  private View view2131298358;

  private View view2131297435;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_line, "field 'indicator'", MyViewPagerIndicator.class);
    // findRequiredView followed by castView keeps the plain View as well, because this same view
    // is both a fragment field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_show_all, "field 'ivShowAll' and method 'onClick'");
    target.ivShowAll = Utils.castView(view, R.id.iv_show_all, "field 'ivShowAll'", ImageView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onClick'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_peng_code = Utils.findRequiredViewAsType(source, R.id.tv_peng_code, "field 'tv_peng_code'", TextView.class);
    target.tv_baojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tv_baojing'", TextView.class);
    target.weather_tv = Utils.findRequiredViewAsType(source, R.id.weather_tv, "field 'weather_tv'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlYichang = Utils.findRequiredViewAsType(source, R.id.rl_yichang, "field 'rlYichang'", RelativeLayout.class);
    // tv_phone, tv_shou_qi and tv_yi_chang only take clicks. The fragment has no field for them,
    // so these slots are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou_qi, "method 'onClick'");
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yi_chang, "method 'onClick'");
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.indicator = null;
    target.ivShowAll = null;
    target.tvMy = null;
    target.tv_city = null;
    target.tv_peng_code = null;
    target.tv_baojing = null;
    target.weather_tv = null;
    target.rlPhone = null;
    target.rlYichang = null;

    // Removing the listeners keeps views that outlive this binding from reaching the fragment
    // through the captured target.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
  }
}
