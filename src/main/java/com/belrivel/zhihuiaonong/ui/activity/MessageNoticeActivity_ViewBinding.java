/*
 * Binds the SmartRefreshLayout with id smart into MessageNoticeActivity's field and nulls it on
 * unbind. The target reference is dropped on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
    private MessageNoticeActivity target;

    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target, View source) {
        this.target = target;

        // Throws if source has no view with this id or the view is not a SmartRefreshLayout.
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart = null;
    }
}
