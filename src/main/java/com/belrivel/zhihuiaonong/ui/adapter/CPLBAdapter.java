/*
 * Adapter that inflates item_cplb for each String; convert binds nothing, so each row shows only
 * the layout's own content.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;

public class CPLBAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private String name;

    public CPLBAdapter(){
        super(R.layout.item_cplb);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
