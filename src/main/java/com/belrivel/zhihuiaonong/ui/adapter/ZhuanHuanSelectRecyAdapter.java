/*
 * Shows each CheckBean as a checkbox, using the shared item_re_da_peng_select layout. The label
 * comes from getTitle() and the tick from isCheck(). Taps on rl_da_peng go to the item-child click
 * listener.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.CheckBean;

public class ZhuanHuanSelectRecyAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    public ZhuanHuanSelectRecyAdapter() {
        super(R.layout.item_re_da_peng_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CheckBean bean) {
        CheckBox checkBox = holder.getView(R.id.cb_peng);
        // The tick is set on every bind so recycled rows never keep another item's state.
        checkBox.setChecked(bean.isCheck());
        checkBox.setText(bean.getTitle());
        holder.addOnClickListener(R.id.rl_da_peng);
    }
}
