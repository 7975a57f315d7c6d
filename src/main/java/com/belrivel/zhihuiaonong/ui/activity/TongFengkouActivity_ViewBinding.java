/*
 * A ButterKnife binding for TongFengkouActivity, layered on the base binding, which fills its
 * fields first. The constructor stores each required view in the activity. It hooks five views to
 * the activity's single onClick: the four open/close rows and tv_change_set. rl_wendu and ll_wendu
 * are bound here only as fields, with no click handler. unbind clears the fields and listeners,
 * then calls the base unbind.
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
 * Binds the vent views of TongFengkouActivity and their click handlers, on top of the fields the
 * base binding already sets.
 */
public class TongFengkouActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  /**
   * Non-null while bound; unbind uses null as the already-cleared flag.
   */
  private TongFengkouActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after nulling the
   * activity's fields.
   */
  private View llWenduGuanRightView;

  private View rlWenduGuanLeftView;

  private View llWenduKaiRightView;

  private View rlWenduKaiLeftView;

  /**
   * tv_change_set has no activity field, so this is the only reference unbind has to it.
   */
  private View tvChangeSetView;

  /**
   * Binds against the decor view, so every id is searched in the whole window.
   */
  public TongFengkouActivity_ViewBinding(TongFengkouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TongFengkouActivity_ViewBinding(final TongFengkouActivity target, View source) {
    // The base binding sets its own fields before this subclass adds its own.
    super(target, source);

    this.target = target;

    // view is reused for each clickable lookup and is saved to a private field before it is
    // reassigned.
    View view;
    // Throws IllegalStateException, quoting the description, if the layout lacks this id or has
    // another view type there.
    target.cbFengkou = Utils.findRequiredViewAsType(source, R.id.cb_fengkou, "field 'cbFengkou'", CheckBox.class);
    target.cbTongfeng = Utils.findRequiredViewAsType(source, R.id.cb_tongfeng, "field 'cbTongfeng'", CheckBox.class);
    target.cbWenduGuanLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_guan_left, "field 'cbWenduGuanLeft'", CheckBox.class);
    target.tvWenduGuanRight = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_right, "field 'tvWenduGuanRight'", TextView.class);
    // The untyped view is kept for listener removal; castView gives the typed LinearLayout to the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight' and method 'onClick'");
    target.llWenduGuanRight = Utils.castView(view, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight'", LinearLayout.class);
    llWenduGuanRightView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same target.onClick, which tells views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft' and method 'onClick'");
    target.rlWenduGuanLeft = Utils.castView(view, R.id.rl_wendu_guan_left, "field 'rlWenduGuanLeft'", RelativeLayout.class);
    rlWenduGuanLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbWenduKaiLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_kai_left, "field 'cbWenduKaiLeft'", CheckBox.class);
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
    view = Utils.findRequiredView(source, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft' and method 'onClick'");
    target.rlWenduKaiLeft = Utils.castView(view, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft'", RelativeLayout.class);
    rlWenduKaiLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbWendu = Utils.findRequiredViewAsType(source, R.id.cb_wendu, "field 'cbWendu'", CheckBox.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    // rl_wendu and ll_wendu are plain fields on this screen, so tapping them calls nothing here.
    target.rlWendu = Utils.findRequiredViewAsType(source, R.id.rl_wendu, "field 'rlWendu'", RelativeLayout.class);
    target.llWendu = Utils.findRequiredViewAsType(source, R.id.ll_wendu, "field 'llWendu'", LinearLayout.class);
    target.tv_wendu_guan_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_fanwei, "field 'tv_wendu_guan_fanwei'", TextView.class);
    target.tv_wendu_kai_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_fanwei, "field 'tv_wendu_kai_fanwei'", TextView.class);
    // Bound only for its click, with no activity field.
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
    TongFengkouActivity target = this.target;
    // Unbinding twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest so re-entry fails at the check above.
    this.target = null;

    // Nulling the activity's fields releases the views once unbound.
    target.cbFengkou = null;
    target.cbTongfeng = null;
    target.cbWenduGuanLeft = null;
    target.tvWenduGuanRight = null;
    target.llWenduGuanRight = null;
    target.rlWenduGuanLeft = null;
    target.cbWenduKaiLeft = null;
    target.tvWenduKaiRight = null;
    target.llWenduKaiRight = null;
    target.rlWenduKaiLeft = null;
    target.cbWendu = null;
    target.tvWendu = null;
    target.rlWendu = null;
    target.llWendu = null;
    target.tv_wendu_guan_fanwei = null;
    target.tv_wendu_kai_fanwei = null;

    // Each listener holds the activity, so it is removed before its reference is dropped.
    llWenduGuanRightView.setOnClickListener(null);
    llWenduGuanRightView = null;
    rlWenduGuanLeftView.setOnClickListener(null);
    rlWenduGuanLeftView = null;
    llWenduKaiRightView.setOnClickListener(null);
    llWenduKaiRightView = null;
    rlWenduKaiLeftView.setOnClickListener(null);
    rlWenduKaiLeftView = null;
    tvChangeSetView.setOnClickListener(null);
    tvChangeSetView = null;

    // The base unbind runs last, after this subclass's fields are cleared.
    super.unbind();
  }
}
