/*
 * Finds the two TextViews peng_name and peng_code in DaPengDetailActivity's window and stores them
 * in the activity's fields. unbind sets both back to null and throws if it is called a second
 * time. Unlike the other bindings here, it has no superclass bindings and attaches no click
 * listeners.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class DaPengDetailActivity_ViewBinding implements Unbinder {
  private DaPengDetailActivity target;

  public DaPengDetailActivity_ViewBinding(DaPengDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaPengDetailActivity_ViewBinding(DaPengDetailActivity target, View source) {
    this.target = target;

    target.peng_name = Utils.findRequiredViewAsType(source, R.id.peng_name, "field 'peng_name'", TextView.class);
    target.peng_code = Utils.findRequiredViewAsType(source, R.id.peng_code, "field 'peng_code'", TextView.class);
  }

  @Override
  public void unbind() {
    DaPengDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peng_name = null;
    target.peng_code = null;
  }
}
