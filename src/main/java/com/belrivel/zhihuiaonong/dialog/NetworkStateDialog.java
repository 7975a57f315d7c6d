/*
 * Full-screen notice dialog with one button that only dismisses it; touching outside does not
 * close it. onCreate centres the window, gives it the bottom popup animation, stretches it to fill
 * the screen and removes the dim behind it, so the content beneath stays undimmed.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belrivel.zhihuiaonong.R;
import com.zcx.helper.dialog.BaseDialog;

public class NetworkStateDialog extends BaseDialog {
    public NetworkStateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_net_work_state);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_tui_chu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);//设置居中
        win.setWindowAnimations(R.style.popup_bottom_animation);//设置窗口动画样式
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//设置窗口大小占满屏幕
        // Without clearing this flag, the full-screen window would darken whatever is behind it.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
