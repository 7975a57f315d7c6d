/*
 * Modal message dialog with a title, a two-part body and one submit button; touching outside does
 * not close it. Submit calls onSubmit and then dismisses, so the subclass callback runs while the
 * dialog is still visible. onCreate stretches the window to the full display width and centres it,
 * the same way PhoneDialog and SelectDaPengDialog do.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrivel.zhihuiaonong.R;
import com.zcx.helper.dialog.BaseDialog;

public abstract class UsercirclegetDialog extends BaseDialog {
    public UsercirclegetDialog(Context context, String title, String content, String desc) {
        super(context);
        setContentView(R.layout.dialog_usercircleget);
        setCanceledOnTouchOutside(false);

        TextView title_tv = findViewById(R.id.tv_title);
        TextView content_tv = findViewById(R.id.tv_content);
        TextView submit_tv = findViewById(R.id.tv_tui_chu);
        title_tv.setText(title);
        // content and desc appear on two lines; a null part shows as the text "null".
        content_tv.setText(content+"\n"+desc);

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width equals the display width; for a display 720 pixels wide, lp.width becomes 720.
        lp.width = (int) (display.getWidth() * 1);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract void onSubmit();
}
