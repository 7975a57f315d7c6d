/*
 * Password change screen: the confirm button checks three text fields and then posts the old
 * password, the new password and its repeat through EasyHttp. If the reply's code is "200", the
 * screen shows the server message and closes. Any other code shows the message and leaves the
 * screen open. The activity is passed to HttpCallback as its OnHttpListener, which is why it
 * implements that interface.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.ChangePasswordPost;
import com.belrivel.zhihuiaonong.api.ResetPasswordApi;
import com.belrivel.zhihuiaonong.base.BaseDataResult;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.zcx.helper.http.AsyCallBack;

public class ModifyPassWordActivity extends BaseActivity implements OnHttpListener {

    @BindView(R.id.et_old_pw)
    EditText etOldPw;
    @BindView(R.id.et_new_pw)
    EditText etNewPw;
    @BindView(R.id.et_new_pw_next)
    EditText etNewPwNext;

    /**
     * Callback-based request object with the same handling as the EasyHttp callback below: code
     * "200" shows the message and finishes the activity, and any other code only shows the
     * message.
     */
    private ChangePasswordPost changePasswordPost = new ChangePasswordPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult bean) throws Exception {
            if (bean.code.equals("200")) {
                ToastUtil.showToast(bean.msg);
                finish();
            } else {
                ToastUtil.showToast(bean.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    @Override
    protected int contentView() {
        return R.layout.activity_modify_pass_word;
    }

    @Override
    protected void initView() {
        initTitle("修改密码");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        //修改密码
        String oldPw = etOldPw.getEditableText().toString().trim();
        String newPw = etNewPw.getEditableText().toString().trim();
        String newPwNext = etNewPwNext.getEditableText().toString().trim();

        // The checks run in field order and stop at the first failure, so only one toast appears.
        // Because the text is trimmed, input made only of spaces counts as empty.
        if (TextUtils.isEmpty(oldPw)) {
            ToastUtil.showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPw)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPwNext)) {
            ToastUtil.showToast("再次输入新密码");
            return;
        }
        // Compared after trimming, so "abc " and "abc" count as the same password.
        if (!newPw.equals(newPwNext)) {
            ToastUtil.showToast("两次密码不相同");
            return;
        }

        // The request carries all three values, and by this point the repeat always equals newPw.
        EasyHttp.post(this)
                .api(new ResetPasswordApi().setResetPassword(oldPw, newPw, newPwNext))
                .request(new HttpCallback<BaseDataResult>(this) {
                    @Override
                    public void onSucceed(BaseDataResult bean) {
                        if (bean.code.equals("200")) {
                            ToastUtil.showToast(bean.msg);
                            finish();
                        } else {
                            ToastUtil.showToast(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void onSucceed(Object bean) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
