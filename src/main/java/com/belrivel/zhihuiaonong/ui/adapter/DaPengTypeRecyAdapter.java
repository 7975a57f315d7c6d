package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.ZhuangtaiBean;

/**
 * Machine state chips (自动/手动开启中, 开到位, 关运行 ...), one ZhuangtaiBean per chip. Type "0" is drawn
 * grey as inactive; every other type is drawn filled as active.
 */
public class DaPengTypeRecyAdapter extends BaseQuickAdapter<ZhuangtaiBean, BaseViewHolder> {

    public DaPengTypeRecyAdapter() {
        super(R.layout.item_re_da_peng_home4);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhuangtaiBean bean) {
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setText(bean.title);
        if ("0".equals(bean.type)) {
            tvType.setTextColor(ContextCompat.getColor(mContext, R.color.gray66));
            tvType.setBackgroundResource(R.drawable.bg_home_chip_off);
        } else {
            tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvType.setBackgroundResource(R.drawable.bg_home_chip_on);
        }
    }
}
