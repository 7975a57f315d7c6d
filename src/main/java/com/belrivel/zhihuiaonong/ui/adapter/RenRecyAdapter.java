/*
 * Binds each ChildsBean's username, peng_code, phone and address into four text views, and reports
 * taps on tv_caozuo as item-child clicks. XinXiRecyAdapter nests one of these per group and turns
 * those taps into its own callback.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.AdminPengListResult;

public class RenRecyAdapter extends BaseQuickAdapter<AdminPengListResult.DataBean.ChildsBean, BaseViewHolder> {

    public RenRecyAdapter() {
        super(R.layout.item_re_ren);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AdminPengListResult.DataBean.ChildsBean childsBean) {
        TextView tv_name = holder.getView(R.id.item_tv_name);
        TextView tv_peng_code = holder.getView(R.id.item_tv_peng_code);
        TextView tv_phone = holder.getView(R.id.item_tv_phone);
        TextView tv_address = holder.getView(R.id.item_tv_address);

        tv_name.setText(childsBean.username);
        tv_peng_code.setText(childsBean.peng_code);
        tv_phone.setText(childsBean.phone);
        tv_address.setText(childsBean.address);
        // XinXiRecyAdapter handles this id and uses the reported position to index the group's
        // childs list.
        holder.addOnClickListener(R.id.tv_caozuo);
    }
}
