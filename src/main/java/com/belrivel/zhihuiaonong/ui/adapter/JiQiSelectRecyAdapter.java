/*
 * Same layout as DaPengSelectRecyAdapter, but for MachineListBean items labelled with
 * machine_name. The tick follows isCheck() and taps on rl_da_peng go to the item-child click
 * listener.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.PengKongListResult;

public class JiQiSelectRecyAdapter extends BaseQuickAdapter<PengKongListResult.DataBean.MachineListBean, BaseViewHolder> {

    public JiQiSelectRecyAdapter() {
        super(R.layout.item_re_da_peng_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PengKongListResult.DataBean.MachineListBean machineListBean) {
        CheckBox checkBox = holder.getView(R.id.cb_peng);
        // The tick is refreshed on every bind, so recycled rows don't keep a stale state.
        checkBox.setChecked(machineListBean.isCheck());
        checkBox.setText(machineListBean.machine_name);
        // The host gets the adapter position of the tapped row.
        holder.addOnClickListener(R.id.rl_da_peng);
    }
}
