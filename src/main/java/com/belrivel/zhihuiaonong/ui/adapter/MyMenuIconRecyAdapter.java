/*
 * Menu list that takes each row's title from the item string. The icon is taken from the typed
 * array menu_small_my_icon at the same index as the row. The array order must therefore match the
 * order of the data list, or titles and icons pair up wrongly.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.content.res.TypedArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;

public class MyMenuIconRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyMenuIconRecyAdapter() {
        super(R.layout.item_re_menu_icon_my);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_menu_icon_title_home,s);
        ImageView imageView = holder.getView(R.id.iv_menu_icon_home);
        // The typed array is obtained again on every bind, and released just below.
        TypedArray ta = MyApplication.getInstance().getResources().obtainTypedArray(R.array.menu_small_my_icon);
        // Row 2 takes array entry 2. An entry that is not a resource yields the default 0.
        int resourceId = ta.getResourceId(holder.getAdapterPosition(),0);
        // The array is recycled only after the id has been read; reading from it after recycle()
        // is not allowed.
        ta.recycle();
        imageView.setImageResource(resourceId);
    }
}
