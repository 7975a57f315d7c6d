/*
 * Shows each String in a single text view. The list given to the constructor becomes the adapter's
 * starting data.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;

import java.util.List;

public class GuanLiHengRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list may be null, as annotated, and is handed straight to the base class.
     */
    public GuanLiHengRecyAdapter(@Nullable List<String> data) {
        super(R.layout.item_re_guan_li_heng,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // The text is set on the view itself, with no formatting or colour change.
        TextView tv_change_color_text = holder.getView(R.id.tv_change_color_text);
        tv_change_color_text.setText(s);
    }
}
