/*
 * Binds DiErWenDuActivity's widgets into the activity's fields and sends clicks on nine views to
 * the activity's one onClick(View), after the BaseSheZhiActivity_ViewBinding superclass has made
 * its own bindings from the same source. It covers the same kai and guan rows as
 * ChangYongWenDuActivity_ViewBinding, plus qishi and jieshu rows, a container, the cb_yunxu
 * checkbox and the tv_change_set view, which here also gets a field. unbind undoes all of it in a
 * fixed order: first the activity's fields, then the nine listeners through the View references
 * kept here, then the superclass.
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

public class DiErWenDuActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private DiErWenDuActivity target;

  /**
   * One kept reference per clickable view, nine in all; unbind needs them to remove the listeners,
   * because by then the activity's fields are already null.
   */
  private View rlWenduKaiLeftView;

  private View llWenduKaiRightView;

  private View rlWenduGuanLeftView;

  private View llWenduGuanRightView;

  private View rlQishiLeftView;

  private View tvWenduQishiRightView;

  private View rlJieshuLeftView;

  private View tvWenduJieshuRightView;

  private View tvChangeSetView;

  /**
   * Uses the decor view as root, so it only works once the activity has set its content and every
   * required id is present in that window.
   */
  public DiErWenDuActivity_ViewBinding(DiErWenDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiErWenDuActivity_ViewBinding(final DiErWenDuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong widget type throws here, during binding, rather than later at first
    // use, and the message names the field or method that needed the view.
    target.cbWenduKaiLeft = Utils.findRequiredViewAsType(source, R.id.cb_wendu_kai_left, "field 'cbWenduKaiLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft' and method 'onClick'");
    target.rlWenduKaiLeft = Utils.castView(view, R.id.rl_wendu_kai_left, "field 'rlWenduKaiLeft'", RelativeLayout.class);
    rlWenduKaiLeftView = view;
    // All nine listeners call the same target.onClick, so the clicked view's id is the only thing
    // that tells the calls apart.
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
    view = Utils.findRequiredView(source, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight' and method 'onClick'");
    target.llWenduGuanRight = Utils.castView(view, R.id.ll_wendu_guan_right, "field 'llWenduGuanRight'", LinearLayout.class);
    llWenduGuanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbQishiLeft = Utils.findRequiredViewAsType(source, R.id.cb_qishi_left, "field 'cbQishiLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_qishi_left, "field 'rlQishiLeft' and method 'onClick'");
    target.rlQishiLeft = Utils.castView(view, R.id.rl_qishi_left, "field 'rlQishiLeft'", RelativeLayout.class);
    rlQishiLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_wendu_qishi_right and tv_wendu_jieshu_right are TextViews that take clicks themselves,
    // unlike the kai and guan rows, where the clickable view is the surrounding LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_wendu_qishi_right, "field 'tvWenduQishiRight' and method 'onClick'");
    target.tvWenduQishiRight = Utils.castView(view, R.id.tv_wendu_qishi_right, "field 'tvWenduQishiRight'", TextView.class);
    tvWenduQishiRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbJieshuLeft = Utils.findRequiredViewAsType(source, R.id.cb_jieshu_left, "field 'cbJieshuLeft'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_jieshu_left, "field 'rlJieshuLeft' and method 'onClick'");
    target.rlJieshuLeft = Utils.castView(view, R.id.rl_jieshu_left, "field 'rlJieshuLeft'", RelativeLayout.class);
    rlJieshuLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wendu_jieshu_right, "field 'tvWenduJieshuRight' and method 'onClick'");
    target.tvWenduJieshuRight = Utils.castView(view, R.id.tv_wendu_jieshu_right, "field 'tvWenduJieshuRight'", TextView.class);
    tvWenduJieshuRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llContainer is bound as a field only and gets no listener.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Unlike in ChangYongWenDuActivity_ViewBinding, tv_change_set is also stored in the activity's
    // tvChangeSet field, so unbind clears that field as well.
    view = Utils.findRequiredView(source, R.id.tv_change_set, "field 'tvChangeSet' and method 'onClick'");
    target.tvChangeSet = Utils.castView(view, R.id.tv_change_set, "field 'tvChangeSet'", TextView.class);
    tvChangeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbYunxu and the two fanwei TextViews are fields only; no listener is attached to them here.
    target.cbYunxu = Utils.findRequiredViewAsType(source, R.id.cb_yunxu, "field 'cbYunxu'", CheckBox.class);
    target.tv_wendu_kai_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_kai_fanwei, "field 'tv_wendu_kai_fanwei'", TextView.class);
    target.tv_wendu_guan_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_wendu_guan_fanwei, "field 'tv_wendu_guan_fanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    DiErWenDuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's references are dropped first, so it holds no views after unbinding.
    target.cbWenduKaiLeft = null;
    target.rlWenduKaiLeft = null;
    target.tvWenduKaiRight = null;
    target.llWenduKaiRight = null;
    target.cbWenduGuanLeft = null;
    target.rlWenduGuanLeft = null;
    target.tvWenduGuanRight = null;
    target.llWenduGuanRight = null;
    target.cbQishiLeft = null;
    target.rlQishiLeft = null;
    target.tvWenduQishiRight = null;
    target.cbJieshuLeft = null;
    target.rlJieshuLeft = null;
    target.tvWenduJieshuRight = null;
    target.llContainer = null;
    target.tvChangeSet = null;
    target.cbYunxu = null;
    target.tv_wendu_kai_fanwei = null;
    target.tv_wendu_guan_fanwei = null;

    // Each listener is removed before its reference is nulled; in the other order there would be
    // no view left to call setOnClickListener on.
    rlWenduKaiLeftView.setOnClickListener(null);
    rlWenduKaiLeftView = null;
    llWenduKaiRightView.setOnClickListener(null);
    llWenduKaiRightView = null;
    rlWenduGuanLeftView.setOnClickListener(null);
    rlWenduGuanLeftView = null;
    llWenduGuanRightView.setOnClickListener(null);
    llWenduGuanRightView = null;
    rlQishiLeftView.setOnClickListener(null);
    rlQishiLeftView = null;
    tvWenduQishiRightView.setOnClickListener(null);
    tvWenduQishiRightView = null;
    rlJieshuLeftView.setOnClickListener(null);
    rlJieshuLeftView = null;
    tvWenduJieshuRightView.setOnClickListener(null);
    tvWenduJieshuRightView = null;
    tvChangeSetView.setOnClickListener(null);
    tvChangeSetView = null;

    // The superclass's own fields and listeners are released last.
    super.unbind();
  }
}
