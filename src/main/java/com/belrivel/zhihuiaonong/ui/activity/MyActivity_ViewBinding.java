/*
 * Wires MyActivity to its layout by filling ten view fields from a root view and routing clicks on
 * five more views to the activity's single onClick, then undoes all of it in unbind. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails if the id is absent. The five click views are kept in fields only so that unbind can
 * later remove their listeners.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity itself never receives these five
   * views.
   */
  private View rlMinusView;

  private View rlAddView;

  private View tvTuiChuView;

  private View tvChangePasswordView;

  private View clearTextPassView;

  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.rvShouZi = Utils.findRequiredViewAsType(source, R.id.rv_shou_zi, "field 'rvShouZi'", RecyclerView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_peng_num = Utils.findRequiredViewAsType(source, R.id.tv_peng_num, "field 'tv_peng_num'", TextView.class);
    target.open_check = Utils.findRequiredViewAsType(source, R.id.open_check, "field 'open_check'", CheckBox.class);
    View view;
    // All five clickable views share target.onClick, so the activity must tell them apart by
    // v.getId().
    view = Utils.findRequiredView(source, R.id.rl_minus, "method 'onClick'");
    rlMinusView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive while one click is still
    // being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tui_chu, "method 'onClick'");
    tvTuiChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onClick'");
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_text_pass, "method 'onClick'");
    clearTextPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind call fails here instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the binding no longer holds the activity, even
    // though cleanup continues through the local copy.
    this.target = null;

    target.ivHead = null;
    target.iv_sex = null;
    target.rvShouZi = null;
    target.tvVolume = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_peng_num = null;
    target.open_check = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    rlMinusView.setOnClickListener(null);
    rlMinusView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvTuiChuView.setOnClickListener(null);
    tvTuiChuView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    clearTextPassView.setOnClickListener(null);
    clearTextPassView = null;
  }
}
