/*
 * Supplies the AppCheck base class with fixed values: getOnClick returns true, getCheckNo returns
 * the login_register_invisible mipmap, and getCheckYes returns the login_register_visible mipmap.
 */
package com.belrivel.zhihuiaonong.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belrivel.zhihuiaonong.R;
import com.zcx.helper.view.AppCheck;

public class VisibleView extends AppCheck {
    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean getOnClick() {
        return true;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.login_register_invisible;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.login_register_visible;
    }
}
