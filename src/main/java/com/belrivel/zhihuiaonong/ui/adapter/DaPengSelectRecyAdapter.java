/*
 * Shows each PengListBean as a checkbox labelled with peng_name, whose tick follows isCheck().
 * Taps on rl_da_peng go to the adapter's item-child click listener. The tick is redrawn from the
 * bean only when the row is bound again.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.PengKongListResult;

public class DaPengSelectRecyAdapter extends BaseQuickAdapter<PengKongListResult.DataBean.PengListBean, BaseViewHolder> {

    public DaPengSelectRecyAdapter() {
        super(R.layout.item_re_da_peng_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PengKongListResult.DataBean.PengListBean pengListBean) {
        CheckBox checkBox = holder.getView(R.id.cb_peng);
        // The tick is set from the bean on every bind, so a recycled row never keeps the previous
        // item's state.
        checkBox.setChecked(pengListBean.isCheck());
        checkBox.setText(pengListBean.peng_name);
        // The click arrives with the row's adapter position, which the host can use to find the
        // bean.
        holder.addOnClickListener(R.id.rl_da_peng);
    }
}
