/*
 * Binds six views of a BaseSheZhiActivity layout to the activity's fields, and later clears them.
 * The constructor looks up each view by id in a source view. unbind nulls the fields again and can
 * succeed only once per binding.
 */
package com.belrivel.zhihuiaonong.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class BaseSheZhiActivity_ViewBinding implements Unbinder {
  private BaseSheZhiActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * before this runs.
   */
  public BaseSheZhiActivity_ViewBinding(BaseSheZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSheZhiActivity_ViewBinding(BaseSheZhiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name is only used in that error message.
    target.rvDaPeng = Utils.findRequiredViewAsType(source, R.id.rv_dapeng, "field 'rvDaPeng'", RecyclerView.class);
    target.rvJiQi = Utils.findRequiredViewAsType(source, R.id.rv_jiqi, "field 'rvJiQi'", RecyclerView.class);
    target.cbAll1 = Utils.findRequiredViewAsType(source, R.id.cb_all1, "field 'cbAll1'", CheckBox.class);
    target.rlAll1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rlAll1'", RelativeLayout.class);
    target.cbAll2 = Utils.findRequiredViewAsType(source, R.id.cb_all2, "field 'cbAll2'", CheckBox.class);
    target.rlAll2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rlAll2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseSheZhiActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaPeng = null;
    target.rvJiQi = null;
    target.cbAll1 = null;
    target.rlAll1 = null;
    target.cbAll2 = null;
    target.rlAll2 = null;
  }
}
