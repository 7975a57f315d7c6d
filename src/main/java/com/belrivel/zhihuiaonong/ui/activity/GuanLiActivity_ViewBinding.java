/*
 * Connects GuanLiActivity's four view fields to views in its layout and later clears them. The
 * constructor looks each view up by id and fails with the quoted field description if the view is
 * absent or of the wrong type; unbind nulls the same four fields.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class GuanLiActivity_ViewBinding implements Unbinder {
    private GuanLiActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public GuanLiActivity_ViewBinding(GuanLiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuanLiActivity_ViewBinding(GuanLiActivity target, View source) {
        this.target = target;
        target.rvHeng = Utils.findRequiredViewAsType(source, R.id.rv_heng, "field 'rvHeng'", RecyclerView.class);
        target.rvXinxi = Utils.findRequiredViewAsType(source, R.id.rv_xinxi, "field 'rvXinxi'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GuanLiActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHeng = null;
        target.rvXinxi = null;
        target.searchEt = null;
        target.ll_back = null;
    }
}
