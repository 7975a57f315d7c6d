/*
 * Binds ShezhiActivity's llContainer to the ll_container view, looked up in the window's decor
 * view when no source view is given. unbind clears the field, and once it is cleared any further
 * unbind throws IllegalStateException.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class ShezhiActivity_ViewBinding implements Unbinder {
  private ShezhiActivity target;

  public ShezhiActivity_ViewBinding(ShezhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShezhiActivity_ViewBinding(ShezhiActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShezhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
