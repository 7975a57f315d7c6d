/*
 * Runs the login screen, where the user picks password mode or SMS-code mode, enters a phone
 * number and taps the login view to validate the input and send either the password request or the
 * SMS-code request. On start it fills the phone and password fields from saved preferences and
 * fetches the user-agreement address into web_url, which the agreement view opens later. A
 * successful login reply is written to MyApplication.basePreferences, a MyLoginEvent is posted,
 * and initAssignment sends users whose is_admin is "1" to GuanLiActivity and all others to
 * MainActivity. A successful code request starts a 60-second countdown, which onDestroy cancels.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.IndexGetUserarticlePost;
import com.belrivel.zhihuiaonong.api.LoginPost;
import com.belrivel.zhihuiaonong.api.LoginSmsPost;
import com.belrivel.zhihuiaonong.api.MemberGetCodePost;
import com.belrivel.zhihuiaonong.bean.LoginResult;
import com.belrivel.zhihuiaonong.bean.SmsCodeResult;
import com.belrivel.zhihuiaonong.bean.UserarticleResult;
import com.belrivel.zhihuiaonong.eventbus.MyLoginEvent;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.GetCodeCountDownUtils;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.MyPassWord;
import com.belrivel.zhihuiaonong.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    MyPassWord etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.pass_ll)
    LinearLayout passLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.et_code)
    EditText loginCodeEt;
    @BindView(R.id.tv_getYzm)
    TextView tvGetYzm;
    @BindView(R.id.login_visibleView)
    VisibleView loginVisibleView;
    @BindView(R.id.LoginAgreeCb)
    CheckBox LoginAgreeCb;
    /**
     * The login tap reads types to decide which field to check and which request to send. Only the
     * ll_account and ll_message taps change it.
     */
    private int types = 1;//1密码登录 2 验证码登录
    /**
     * Stays null until userarticlePost succeeds, so a tap on the agreement view before then passes
     * null to WebActivity.
     */
    private String web_url;

    @Override
    protected int contentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Each field is filled only when a non-empty value was saved. SMS login saves an empty
        // password, so after an SMS login the password field stays blank.
        if (!MyApplication.basePreferences.getPhone().equals("")) {
            etPhone.setText(MyApplication.basePreferences.getPhone());
        }
        if (!MyApplication.basePreferences.getPhonePass().equals("")) {
            etPassword.setText(MyApplication.basePreferences.getPhonePass());
        }
        // A checked toggle means the password should be shown, so isPassword receives the inverse.
        loginVisibleView.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean check) {
                etPassword.isPassword(!check);
            }
        });


    }


    @Override
    protected void initData() {
        userarticlePost.execute(context,true);
    }

    /**
     * Taps on all six views arrive here and are told apart by view id.
     */
    @OnClick({R.id.iv_x, R.id.tv_yhxy, R.id.tv_login, R.id.ll_account, R.id.ll_message, R.id.tv_getYzm})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_x:
                finish();
                break;

            case R.id.tv_yhxy:
                WebActivity.launchActivity(context, "用户协议", web_url);
                break;

            case R.id.tv_login:
                // The checks run in this order: phone present, phone format, the current mode's
                // credential, then the agreement box. The first failure shows a toast and returns
                // without sending. For example, in SMS mode an empty code field shows its hint as
                // the toast, while an empty password field is ignored.
                String phone = this.etPhone.getEditableText().toString().trim();
                String password = this.etPassword.getEditableText().toString().trim();
                String smsCode = this.loginCodeEt.getEditableText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtil.showToast("请输入正确的手机号码");
                    return;
                }
                if (types == 1) {
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showToast(this.etPassword.getHint().toString());
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtil.showToast(this.loginCodeEt.getHint().toString());
                        return;
                    }
                }
                if (!LoginAgreeCb.isChecked()) {
                    ToastUtils.showShort("我已阅读并同意智慧傲农《用户协议》");
                    return;
                }
                // The request's phone and password fields are set just before execute because the
                // success callbacks read them back from the request objects to save them.
                if (types == 1) {
                    loginPost.phone = phone;
                    loginPost.password = password;
                    loginPost.execute(context ,false);
                } else {
                    smsPost.phone = phone;
                    smsPost.sms_code = smsCode;
                    smsPost.execute(context,false);
                }
                break;
            case R.id.ll_account:
                // Switching modes changes only the text sizes, the underline views and which input
                // row is shown. Text typed in the hidden row is kept but ignored at login.
                tvAccount.setTextSize(16);
                tvMessage.setTextSize(14);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                passLl.setVisibility(View.VISIBLE);
                codeLl.setVisibility(View.GONE);
                types = 1;
                break;
            case R.id.ll_message:
                tvAccount.setTextSize(14);
                tvMessage.setTextSize(16);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                passLl.setVisibility(View.GONE);
                codeLl.setVisibility(View.VISIBLE);
                types = 2;
                break;
            case R.id.tv_getYzm:
                // The phone is checked the same way as for login, but the agreement box is not
                // required to request a code.
                String phone1 = this.etPhone.getEditableText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                } else if (!RegexUtils.isMobileSimple(phone1)) {
                    ToastUtil.showToast("请输入正确的手机号码");
                    return;
                } else {
                    sendSmsPost.phone = phone1;
                    sendSmsPost.execute(context, false);
                }
                break;
        }
    }

    /**
     * For a "200" reply, initAssignment runs first and may call finish(). The saves below still
     * run, because finish() does not end this method. This path saves the login flag only through
     * initAssignment, and only for non-admin users.
     */
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginResult>() {
        @Override
        public void onSuccess(String toast, int type, LoginResult o) {
            if (o.code.equals("200")) {
                initAssignment(o.data.user);
                MyApplication.basePreferences.savePhone(loginPost.phone);
                MyApplication.basePreferences.savePhonePass(loginPost.password);
                MyApplication.basePreferences.saveMemberId(o.data.user.id);
                MyApplication.basePreferences.saveToken(o.data.token);
                MyApplication.basePreferences.saveAvatar(o.data.user.avatar_image);
                MyApplication.basePreferences.saveNickname(o.data.user.username);
                EventBus.getDefault().post(new MyLoginEvent(1));
            } else {
                ToastUtil.showToast(o.msg);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtil.showToast(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    /**
     * Unlike the password path, this one saves before routing, stores an empty password, and saves
     * the login flag for every user, admins included.
     */
    private LoginSmsPost smsPost = new LoginSmsPost(new AsyCallBack<LoginResult>() {
        @Override
        public void onSuccess(String toast, int type, LoginResult o) throws Exception {
            if (o.code.equals("200")) {
                MyApplication.basePreferences.savePhone(smsPost.phone);
                MyApplication.basePreferences.savePhonePass("");
                MyApplication.basePreferences.saveMemberId(o.data.user.id);
                MyApplication.basePreferences.saveToken(o.data.token);
                MyApplication.basePreferences.saveIsLogin(true);
                MyApplication.basePreferences.saveAvatar(o.data.user.avatar_image);
                MyApplication.basePreferences.saveNickname(o.data.user.username);

                initAssignment(o.data.user);
                EventBus.getDefault().post(new MyLoginEvent(1));
            } else {
                ToastUtil.showToast(o.msg);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtil.showToast(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    /**
     * On a "200" reply the data string becomes the agreement address. On any other code web_url
     * keeps its old value. There is no onFail override here, so a failed request shows no message
     * from this callback.
     */
    private IndexGetUserarticlePost userarticlePost = new IndexGetUserarticlePost(new AsyCallBack<UserarticleResult>() {
        @Override
        public void onSuccess(String toast, int type, UserarticleResult o) throws Exception {
            if (o.code.equals("200")) {
                web_url = o.data;
            } else {
                ToastUtil.showToast(o.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });



    /**
     * Stores is_admin first. The value "1" opens GuanLiActivity without finishing, so the login
     * screen stays underneath. Any other value marks the user logged in, opens MainActivity with
     * an empty peng_id extra and closes this screen.
     */
    private void initAssignment(LoginResult.DataBean.UserBean user) {
        MyApplication.basePreferences.saveIs_admin(user.is_admin);
        if (user.is_admin.equals("1")) {
            startActivity(new Intent(LoginActivity.this, GuanLiActivity.class));
        } else {
            MyApplication.basePreferences.saveIsLogin(true);
            startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("peng_id", ""));
            finish();
        }
    }

    /**
     * Holds the countdown from the latest successful code request. It stays null until one
     * succeeds.
     */
    private GetCodeCountDownUtils timer;
    private MemberGetCodePost sendSmsPost = new MemberGetCodePost(new AsyCallBack<SmsCodeResult>() {
        @Override
        public void onSuccess(String toast, int type, SmsCodeResult o) throws Exception {
            // The server message is shown whatever the reply code is.
            ToastUtils.showShort(o.msg);
            if (o.code.equals("200")) {
                // Runs for 60000 ms and ticks every 1000 ms, giving 60 ticks on tvGetYzm. The
                // button is disabled so a second request can't be started from it meanwhile.
                timer = new GetCodeCountDownUtils(60000L, 1000L, tvGetYzm, 0);
                timer.start();
                tvGetYzm.setEnabled(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from updating tvGetYzm after the screen is gone. The
        // null check covers the case where no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}
