/*
 * Binds the six views of BaseSheZhiActivity by id into its fields and clears them again in unbind.
 * Utils.findRequiredViewAsType throws when an id is missing from source or the view has another
 * type, naming the field in its message. The one-argument constructor searches the whole window
 * decor view. unbind may run only once, because a second call finds target null and throws.
 */
package com.belrivel.zhihuiaonong.ui.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class BaseSheZhiActivity_ViewBinding implements Unbinder {
  private BaseSheZhiActivity target;

  @UiThread
  public BaseSheZhiActivity_ViewBinding(BaseSheZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSheZhiActivity_ViewBinding(BaseSheZhiActivity target, View source) {
    this.target = target;

    target.rvDaPeng = Utils.findRequiredViewAsType(source, R.id.rv_dapeng, "field 'rvDaPeng'", RecyclerView.class);
    target.rvJiQi = Utils.findRequiredViewAsType(source, R.id.rv_jiqi, "field 'rvJiQi'", RecyclerView.class);
    target.cbAll1 = Utils.findRequiredViewAsType(source, R.id.cb_all1, "field 'cbAll1'", CheckBox.class);
    target.rlAll1 = Utils.findRequiredViewAsType(source, R.id.rl_all1, "field 'rlAll1'", RelativeLayout.class);
    target.cbAll2 = Utils.findRequiredViewAsType(source, R.id.cb_all2, "field 'cbAll2'", CheckBox.class);
    target.rlAll2 = Utils.findRequiredViewAsType(source, R.id.rl_all2, "field 'rlAll2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSheZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is stopped by the check above.
    this.target = null;

    target.rvDaPeng = null;
    target.rvJiQi = null;
    target.cbAll1 = null;
    target.rlAll1 = null;
    target.cbAll2 = null;
    target.rlAll2 = null;
  }
}
