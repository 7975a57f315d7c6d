/*
 * Confirmation dialog that shows a phone number and offers confirm and cancel. The constructor
 * sets the layout, wires both buttons and calls show() itself, so creating an instance displays it
 * at once. Confirm calls onPay with "1" before dismissing, while cancel only dismisses. onCreate
 * widens the window to the full display width and centres it.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivel.zhihuiaonong.R;

public abstract class PhoneDialog extends Dialog {
    public PhoneDialog(Context context, String phone) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_phone);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;

                    case R.id.tv_sure:
                        // onPay runs before dismiss, so the subclass handles it while the dialog
                        // is still showing.
                        onPay("1");
                        dismiss();
                        break;
                }
            }
        };

        findViewById(R.id.tv_sure).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);


        show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window takes the display width; for example, a display 1080 pixels wide gives a
        // dialog 1080 pixels wide.
        lp.width = (int) (display.getWidth() * 1.0);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract void onPay(String type);

}
