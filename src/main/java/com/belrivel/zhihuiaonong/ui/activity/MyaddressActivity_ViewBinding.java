/*
 * Wires MyaddressActivity's tv_regist TextView to both its field and its onClick method, and
 * clears both in unbind. The field and the listener come from a single lookup of the same view.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class MyaddressActivity_ViewBinding implements Unbinder {
  private MyaddressActivity target;

  private View tvRegistView;

  public MyaddressActivity_ViewBinding(MyaddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyaddressActivity_ViewBinding(final MyaddressActivity target, View source) {
    this.target = target;

    View view;
    // A single required lookup covers both the field and the click method, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyaddressActivity target = this.target;
    // Calling unbind twice throws here; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegist = null;

    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
