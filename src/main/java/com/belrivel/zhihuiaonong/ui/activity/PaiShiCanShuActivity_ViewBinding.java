/*
 * A ButterKnife binding for PaiShiCanShuActivity. The constructor lets the base binding fill its
 * own fields first. It then looks up each required view in source, stores it in the activity's
 * fields, and hooks eight clickable views to the activity's single onClick. unbind clears the
 * activity fields and this binding's listeners, then calls the base unbind last. Each binding
 * instance can be unbound only once.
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

/**
 * Binds the dehumidify views of PaiShiCanShuActivity and their click handlers, on top of the fields
 * the base binding already sets. res/values/public.xml keeps rl_yunxu at 2131296453.
 */
public class PaiShiCanShuActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  /**
   * Non-null while bound; unbind treats null as already cleared.
   */
  private PaiShiCanShuActivity target;

  /**
   * Clickable views are also kept here, so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View rlWenduKaiLeftView;

  private View rlWenduView;

  private View rlWenduGuanLeftView;

  private View llWenduKaiRightView;

  private View llWenduGuanRightView;

  private View llWenduView;

  /**
   * tv_change_set and rl_yunxu have no activity field, so this field and the next are the only way
   * unbind reaches them.
   */
  private View tvChangeSetView;

  private View view2131296453;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content.
   */
  public PaiShiCanShuActivity_ViewBinding(PaiShiCanShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaiShiCanShuActivity_ViewBinding(final PaiShiCanShuActivity target, View source) {
    // The base binding runs first, so its fields are set before this subclass adds its own.
    super(target, source);

    this.target = target;

    // view is reused for every clickable lookup; each result is copied into its private field
    // before view is reassigned.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description, if the id is
    // missing or the view has another type. The layout must therefore carry every id below.
    target.cbYunxu = Utils.findRequiredViewAsType(source, R.id.cb_yunxu, "field 'cbYunxu'", CheckBox.class);
    // Clickable views use findRequiredView and then castView. The untyped View is kept for
    // listener removal, and the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft' and method 'onClick'");
    target.rlWenduKaiLeft = Utils.castView(view, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft'", RelativeLayout.class);
    rlWenduKaiLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // posting, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight handlers forward to the same target.onClick, which has to tell views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.tvWenduKaiRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_right, "field 'tvWenduKaiRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wendu, "field 'rlWendu' and method 'onClick'");
    target.rlWendu = Utils.castView(view, R.id.rl_wendu, "field 'rlWendu'", RelativeLayout.class);
    rlWenduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.cbWenduGuanLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_guan_left, "field 'cbWenduGuanLeft'", CheckBox.class);
    target.tvWenduGuanRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_right, "field 'tvWenduGuanRight'", TextView.class);
    target.cbWendu = Utils.findRequiredViewAsType(source, R.id.cb_wendu, "field 'cbWendu'", CheckBox.class);
    target.cbWenduKaiLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_kai_left, "field 'cbWenduKaiLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft' and method 'onClick'");
    target.rlWenduGuanLeft = Utils.castView(view, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft'", RelativeLayout.class);
    rlWenduGuanLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight' and method 'onClick'");
    target.llWenduKaiRight = Utils.castView(view, R.id.ll_wendu_kai_right, "field 'llWenduKaiRight'", LinearLayout.class);
    llWenduKaiRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight' and method 'onClick'");
    target.llWenduGuanRight = Utils.castView(view, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight'", LinearLayout.class);
    llWenduGuanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wendu, "field 'llWendu' and method 'onClick'");
    target.llWendu = Utils.castView(view, R.id.ll_wendu, "field 'llWendu'", LinearLayout.class);
    llWenduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The range labels are plain fields with no click handler.
    target.tv_wendu_kai_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_fanwei, "field 'tv_wendu_kai_fanwei'", TextView.class);
    target.tv_time_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_time_fanwei, "field 'tv_time_fanwei'", TextView.class);
    target.tv_wendu_guan_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_fanwei, "field 'tv_wendu_guan_fanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_set, "method 'onClick'");
    tvChangeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_yunxu gets only a click handler; the cb_yunxu checkbox bound above is a separate view.
    view = Utils.findRequiredView(source, R.id.rl_yunxu, "method 'onClick'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaiShiCanShuActivity target = this.target;
    // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any re-entrant unbind fail at the check above.
    this.target = null;

    // Nulling these fields releases the views from the activity after unbinding.
    target.cbYunxu = null;
    target.rlWenduKaiLeft = null;
    target.tvWenduKaiRight = null;
    target.rlWendu = null;
    target.tvWendu = null;
    target.cbWenduGuanLeft = null;
    target.tvWenduGuanRight = null;
    target.cbWendu = null;
    target.cbWenduKaiLeft = null;
    target.rlWenduGuanLeft = null;
    target.llWenduKaiRight = null;
    target.llWenduGuanRight = null;
    target.llWendu = null;
    target.tv_wendu_kai_fanwei = null;
    target.tv_time_fanwei = null;
    target.tv_wendu_guan_fanwei = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds the activity as target.
    rlWenduKaiLeftView.setOnClickListener(null);
    rlWenduKaiLeftView = null;
    rlWenduView.setOnClickListener(null);
    rlWenduView = null;
    rlWenduGuanLeftView.setOnClickListener(null);
    rlWenduGuanLeftView = null;
    llWenduKaiRightView.setOnClickListener(null);
    llWenduKaiRightView = null;
    llWenduGuanRightView.setOnClickListener(null);
    llWenduGuanRightView = null;
    llWenduView.setOnClickListener(null);
    llWenduView = null;
    tvChangeSetView.setOnClickListener(null);
    tvChangeSetView = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;

    // The base unbind runs last, after this subclass has cleared its own fields and listeners.
    super.unbind();
  }
}
