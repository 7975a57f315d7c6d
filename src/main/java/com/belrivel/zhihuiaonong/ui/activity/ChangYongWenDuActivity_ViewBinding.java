/*
 * Binds the widgets of ChangYongWenDuActivity's layout into the activity's fields and routes
 * clicks on five views to the activity's single onClick(View), on top of the bindings made by the
 * BaseSheZhiActivity_ViewBinding superclass. The constructor looks every view up under the given
 * source root. unbind reverses this: it clears the activity's fields, detaches the five listeners
 * through the view references kept here, then hands over to the superclass. A binding can be
 * unbound only once.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity_ViewBinding;

public class ChangYongWenDuActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind
   * fails.
   */
  private ChangYongWenDuActivity target;

  /**
   * The five View fields keep the clicked views themselves, so unbind can still remove their
   * listeners after the activity's own fields are set to null.
   */
  private View rlWenduKaiLeftView;

  private View llWenduKaiRightView;

  private View rlWenduGuanLeftView;

  private View llWenduGuanRightView;

  private View tvChangeSetView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public ChangYongWenDuActivity_ViewBinding(ChangYongWenDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangYongWenDuActivity_ViewBinding(final ChangYongWenDuActivity target, View source) {
    // The superclass makes its bindings from the same source root before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change that drops or retypes one of these ids breaks the screen as soon as it binds.
    target.cbWenduKaiLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_kai_left, "field 'cbWenduKaiLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft' and method 'onClick'");
    target.rlWenduKaiLeft = Utils.castView(view, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft'", RelativeLayout.class);
    rlWenduKaiLeftView = view;
    // Every listener forwards to the same target.onClick, so the activity can tell the five views
    // apart only by the view passed in; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWenduKaiRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_right, "field 'tvWenduKaiRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight' and method 'onClick'");
    target.llWenduKaiRight = Utils.castView(view, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight'", LinearLayout.class);
    llWenduKaiRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbWenduGuanLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_guan_left, "field 'cbWenduGuanLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft' and method 'onClick'");
    target.rlWenduGuanLeft = Utils.castView(view, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft'", RelativeLayout.class);
    rlWenduGuanLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWenduGuanRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_right, "field 'tvWenduGuanRight'", TextView.class);
    target.tv_wendu_kai_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_fanwei, "field 'tv_wendu_kai_fanwei'", TextView.class);
    target.tv_wendu_guan_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_fanwei, "field 'tv_wendu_guan_fanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight' and method 'onClick'");
    target.llWenduGuanRight = Utils.castView(view, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight'", LinearLayout.class);
    llWenduGuanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_change_set is bound for its click only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_change_set, "method 'onClick'");
    tvChangeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangYongWenDuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so that it keeps no views after unbinding.
    target.cbWenduKaiLeft = null;
    target.rlWenduKaiLeft = null;
    target.tvWenduKaiRight = null;
    target.llWenduKaiRight = null;
    target.cbWenduGuanLeft = null;
    target.rlWenduGuanLeft = null;
    target.tvWenduGuanRight = null;
    target.tv_wendu_kai_fanwei = null;
    target.tv_wendu_guan_fanwei = null;
    target.llWenduGuanRight = null;

    rlWenduKaiLeftView.setOnClickListener(null);
    rlWenduKaiLeftView = null;
    llWenduKaiRightView.setOnClickListener(null);
    llWenduKaiRightView = null;
    rlWenduGuanLeftView.setOnClickListener(null);
    rlWenduGuanLeftView = null;
    llWenduGuanRightView.setOnClickListener(null);
    llWenduGuanRightView = null;
    tvChangeSetView.setOnClickListener(null);
    tvChangeSetView = null;

    // The superclass is unbound last, after this class has let go of its own views and listeners.
    super.unbind();
  }
}
