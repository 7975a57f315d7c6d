/*
 * Binds each ZhuangtaiBean to a single label taken from its title. DaPengRecyAdapter uses it for
 * the alarm chip list, filled from baojing.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.ZhuangtaiBean;

public class DaPengcConditionRecyAdapter extends BaseQuickAdapter<ZhuangtaiBean, BaseViewHolder> {

    public DaPengcConditionRecyAdapter() {
        super(R.layout.item_re_da_peng_home5);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ZhuangtaiBean bean) {
        TextView type_tv = holder.getView(R.id.type_tv);
        // A null or empty title hides the label, as the layout does.
        if(!TextUtils.isEmpty(bean.title)){
            holder.setText(R.id.type_tv,bean.title);
            // Visibility is set back to VISIBLE explicitly because a recycled view may have been
            // hidden by an earlier item with no title.
            type_tv.setVisibility(View.VISIBLE);
        }else {
            type_tv.setVisibility(View.GONE);
        }
    }
}
