/*
 * Binds each PengBean's peng_name and peng_code into two text views. Taps on rl_da_peng go to the
 * item-child click listener.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.MyInfoResult;

public class MyDaPengRecyAdapter extends BaseQuickAdapter<MyInfoResult.DataBean.PengBean, BaseViewHolder> {

    public MyDaPengRecyAdapter() {
        super(R.layout.item_re_my_da_peng);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyInfoResult.DataBean.PengBean bean) {
        holder.setText(R.id.tv_peng_name,bean.peng_name);
        holder.setText(R.id.tv_peng_code,bean.peng_code);
        // The click carries the row's position; the bean itself is looked up by the host.
        holder.addOnClickListener(R.id.rl_da_peng);
    }
}
