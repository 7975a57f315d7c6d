/*
 * Posts to user/resetpassword, the path ResetPasswordApi also names, with the old password, the
 * new one and its repeat, and maps the reply to a plain BaseDataResult.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.base.BaseDataResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user/resetpassword")
public class ChangePasswordPost extends BaseAsyPost<BaseDataResult> {
    public ChangePasswordPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    public String old_pwd;
    public String password;
    public String repeat_password;

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        // Unlike the login posts, msg is not copied to TOAST here; a reply that fails to parse is
        // logged and yields null.
        super.parser(jsonObject);
        BaseDataResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}
