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
 * Tells the user that a command was sent. Shows itself from the constructor; its button calls
 * onPay. It declares no finish(), so callers' overrides reach their activity's finish().
 */
public abstract class SendSuccessDialog extends Dialog {
    public SendSuccessDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_send_success);

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPay("1");
            }
        });

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract void onPay(String type);

}
