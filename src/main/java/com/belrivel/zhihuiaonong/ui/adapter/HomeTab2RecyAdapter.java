/*
 * Tab strip that shows each DataBean's peng_name. A bean whose isCheck() is true gets white text
 * on the icon_bg_home_tab background; others get gray5f text on tran. The selection is read from
 * the bean at bind time, so a changed isCheck shows only after the adapter is notified.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.IndexManageListResult;

import java.util.List;

public class HomeTab2RecyAdapter extends BaseQuickAdapter<IndexManageListResult.DataBean, BaseViewHolder> {

    public HomeTab2RecyAdapter(@Nullable List<IndexManageListResult.DataBean> data) {
        super(R.layout.item_re_change_color_text,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexManageListResult.DataBean dataBean) {
        TextView tv_change_color_text = holder.getView(R.id.tv_change_color_text);
        tv_change_color_text.setText(dataBean.peng_name);

        // Colours come from the application's resources, so no Context is taken from the holder.
        holder.setTextColor(R.id.tv_change_color_text,dataBean.isCheck()? MyApplication.getInstance().getResources().getColor(R.color.white) :MyApplication.getInstance().getResources().getColor(R.color.gray5f));

        // The background is reset for unchecked rows too, so a recycled view that showed the
        // selected tab does not keep its background.
        tv_change_color_text.setBackgroundResource(dataBean.isCheck()? R.mipmap.icon_bg_home_tab:R.color.tran);
    }
}
