/*
 * Shows each CheckBean's title, coloured blue when isCheck() is true and gray66 otherwise. The
 * colour is picked on every bind, so a changed check state shows once the row is rebound.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.CheckBean;

public class RightDaPengRecyAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    public RightDaPengRecyAdapter() {
        super(R.layout.item_re_right_da_peng);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CheckBean bean) {
        holder.setText(R.id.tv_name,bean.getTitle());
        holder.setTextColor(R.id.tv_name,bean.isCheck()? MyApplication.getInstance().getResources().getColor(R.color.blue) :MyApplication.getInstance().getResources().getColor(R.color.gray66));
    }
}
