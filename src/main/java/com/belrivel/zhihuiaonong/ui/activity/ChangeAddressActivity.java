/*
 * Shows the activity_change_address layout and nothing more; both setup hooks from BaseActivity
 * are left empty, so no views or data are loaded.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;

public class ChangeAddressActivity extends BaseActivity {
    @Override
    protected int contentView() {
        return R.layout.activity_change_address;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
