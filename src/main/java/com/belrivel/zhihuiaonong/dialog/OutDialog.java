/*
 * A confirm dialog that builds and shows itself in its constructor. The constructor sets the
 * layout, gives both buttons one shared listener, then calls show(). Because show() triggers
 * onCreate, the window is stretched to the display width and centred during construction. onPay is
 * the only subclass hook; it runs on the confirm button, just before the dialog dismisses.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belrivel.zhihuiaonong.R;

/**
 * Asks before logging out and clearing the saved password. Shows itself from the constructor.
 */
public abstract class OutDialog extends Dialog {
    public OutDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_out);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these two ids get the listener, so no other id reaches this switch.
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;

                    case R.id.tv_sure:
                        // onPay runs before dismiss, while the dialog is still showing; the
                        // argument is always "1".
                        onPay("1");
                        dismiss();
                        break;
                }
            }
        };

        findViewById(R.id.tv_sure).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);

        // Calling show() here makes onCreate below run during construction, before any subclass
        // constructor body.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // display.getWidth() is the full display width in pixels, so the window spans edge to
        // edge.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract void onPay(String type);

}
