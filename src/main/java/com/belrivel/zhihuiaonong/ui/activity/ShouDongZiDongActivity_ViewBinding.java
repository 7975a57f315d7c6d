/*
 * Binds ShouDongZiDongActivity's views after the base binding runs through super, so base fields
 * are set first and released last. Both tv_change_set and ll_container get debounced click
 * listeners that forward to the activity's onClick. The views are kept in fields so unbind can
 * detach those listeners, and unbind throws IllegalStateException if it runs twice.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity_ViewBinding;

public class ShouDongZiDongActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  private ShouDongZiDongActivity target;

  private View view2131297192;

  private View view2131296732;

  public ShouDongZiDongActivity_ViewBinding(ShouDongZiDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouDongZiDongActivity_ViewBinding(ShouDongZiDongActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvShouZi = Utils.findRequiredViewAsType(source, R.id.rv_shou_zi, "field 'rvShouZi'", RecyclerView.class);
    // One lookup serves both the tvChangeSet field and the click binding, with castView checking
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_change_set, "field 'tvChangeSet' and method 'onClick'");
    target.tvChangeSet = Utils.castView(view, R.id.tv_change_set, "field 'tvChangeSet'", TextView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'onClick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouDongZiDongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShouZi = null;
    target.tvChangeSet = null;

    // Listeners are detached before super.unbind so the views no longer call back into the cleared
    // target.
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;

    super.unbind();
  }
}
