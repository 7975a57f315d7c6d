/*
 * Routes the first screen. If the agreement was accepted earlier, enter() runs at once. Otherwise
 * a non-cancelable agreement dialog waits: accepting saves the flag and enters, and declining
 * finishes this activity. enter() picks the main or login screen from the saved login flag and
 * then finishes. Both links open in WebActivity; the user agreement uses a fixed url, while the
 * privacy url is fetched first through privacyPost.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;

import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.ApiConn;
import com.belrivel.zhihuiaonong.api.IndexGetUserarticlePost;
import com.belrivel.zhihuiaonong.bean.UserarticleResult;
import com.belrivel.zhihuiaonong.dialog.AgreementDialog;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * 启动页：未同意协议时先弹出协议，同意后进入登录页，已登录则进入首页
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int contentView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (MyApplication.basePreferences.readIsAgreement()) {
            enter();
            return;
        }
        AgreementDialog dialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // The flag is saved before entering, so the dialog is skipped on later launches.
                MyApplication.basePreferences.saveIsAgreement(true);
                dismiss();
                enter();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining saves nothing, so the dialog appears again on the next launch.
                finish();
            }

            @Override
            public void onPrivacy() {
                // The privacy page url is not fixed here; it comes from the reply that privacyPost
                // handles.
                privacyPost.execute(context, true);
            }

            @Override
            public void onUserAgreement() {
                WebActivity.launchActivity(context, "用户协议", ApiConn.USER_WEBURL);
            }
        };
        // Non-cancelable, so back presses or outside taps cannot close it until a choice is made.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void enter() {
        startActivity(new Intent(context, MyApplication.basePreferences.readIsLogin() ? MainActivity.class : LoginActivity.class));
        // finish() removes the welcome screen, so pressing back on the next screen does not return
        // here.
        finish();
    }

    /**
     * Initialised as a field, so it already exists by the time initData runs and the dialog's
     * onPrivacy can use it.
     */
    private IndexGetUserarticlePost privacyPost = new IndexGetUserarticlePost(new AsyCallBack<UserarticleResult>() {
        @Override
        public void onSuccess(String toast, int type, UserarticleResult o) throws Exception {
            // Only the string "200" counts as success and opens o.data as the url; any other code
            // shows the server's msg.
            if (o.code.equals("200")) {
                WebActivity.launchActivity(context, "隐私政策", o.data);
            } else {
                ToastUtil.showToast(o.msg);
            }
        }
    });
}
