/*
 * Generated binding that fills tvChangeSet and routes clicks on tv_change_set and ll_container to
 * the activity's onClick through debouncing listeners. unbind undoes both and clears the target,
 * so it can run only once.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity_ViewBinding;

public class YiJianPaiShiActivity_ViewBinding extends BaseSheZhiActivity_ViewBinding {
  private YiJianPaiShiActivity target;

  private View viewSource;

  private View viewSource1;

  public YiJianPaiShiActivity_ViewBinding(YiJianPaiShiActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YiJianPaiShiActivity_ViewBinding(final YiJianPaiShiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using this text to name what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_change_set, "field 'tvChangeSet' and method 'onClick'");
    target.tvChangeSet = Utils.castView(view, R.id.tv_change_set, "field 'tvChangeSet'", TextView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'onClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiJianPaiShiActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeSet = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;

    super.unbind();
  }
}
