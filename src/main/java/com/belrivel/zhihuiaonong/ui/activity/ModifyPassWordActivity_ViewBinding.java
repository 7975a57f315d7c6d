/*
 * Binds the three password fields of ModifyPassWordActivity and routes clicks on tv_sure to its
 * onClick method. unbind nulls the fields and removes the click listener, so the button no longer
 * holds a reference to the activity. It throws if called a second time.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
    private ModifyPassWordActivity target;

    private View tvSure;

    public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
        this.target = target;

        target.etOldPw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'etOldPw'", EditText.class);
        target.etNewPw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'etNewPw'", EditText.class);
        target.etNewPwNext = Utils.findRequiredViewAsType(source, R.id.et_new_pw_next, "field 'etNewPwNext'", EditText.class);
        // The button is kept in this binding's own field rather than on the activity, so unbind
        // can reach it to remove the listener.
        tvSure = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        // DebouncingOnClickListener drops further clicks until it re-enables on a later
        // main-thread pass, so a quick double tap starts only one request.
        tvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        ModifyPassWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPw = null;
        target.etNewPw = null;
        target.etNewPwNext = null;

        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
