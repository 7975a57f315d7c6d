/*
 * Each Integer item is used as a drawable resource id and shown in iv_avatar.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;

public class MyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MyAdapter() {
        super(R.layout.item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer integer) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // The Integer is unboxed here, so a null item throws a NullPointerException.
        imageView.setImageResource(integer);
    }
}
