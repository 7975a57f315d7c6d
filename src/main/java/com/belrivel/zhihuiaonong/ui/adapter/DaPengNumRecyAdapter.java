/*
 * Shows each string as a rounded label and highlights the one equal to type with white text on
 * shape_blue_50; the others get #6060ff text on a grey-bordered shape.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;

public class DaPengNumRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must be set before the first bind, since convert calls equals on it; a change takes effect
     * only when rows are rebound.
     */
    public String type;

    public DaPengNumRecyAdapter() {
        super(R.layout.item_re_da_peng_home3);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_yuzhi1);
        if (type.equals(item)) {
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            textView.setBackgroundResource(R.drawable.shape_blue_50);
        } else {
            textView.setTextColor(Color.parseColor("#6060ff"));
            textView.setBackgroundResource(R.drawable.shape_grey_bian_50);

        }
        helper.setText(R.id.tv_yuzhi1, item);
    }
}
