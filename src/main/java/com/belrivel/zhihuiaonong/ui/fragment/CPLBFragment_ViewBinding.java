/*
 * Binds CPLBFragment's recy field to the R.id.recy view under a given root view and clears it
 * again on unbind. The constructor fails if that view is absent or is not a RecyclerView. unbind
 * may run only once: a second call throws, because the first one set target to null.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class CPLBFragment_ViewBinding implements Unbinder {
  private CPLBFragment target;

  @UiThread
  public CPLBFragment_ViewBinding(CPLBFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPLBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
