/*
 * Posts to user/authentication with phone and password and maps the reply to LoginResult, the same
 * result type LoginSmsPost produces.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.LoginResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user/authentication")//电话加密码
public class LoginPost extends BaseAsyPost<LoginResult> {
    public LoginPost(AsyCallBack<LoginResult> callBack) {
        super(callBack);
    }

    public String phone;
    public String password;


    @Override
    protected LoginResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first, then msg goes to TOAST, empty if missing; a reply that does
        // not map onto LoginResult is logged and null is returned.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        LoginResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), LoginResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }
}
