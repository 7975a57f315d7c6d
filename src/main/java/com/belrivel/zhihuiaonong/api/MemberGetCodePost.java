/*
 * Posts to user/getsmscode with one phone value and maps the reply to SmsCodeResult.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.SmsCodeResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user/getsmscode")
public class MemberGetCodePost extends BaseAsyPost<SmsCodeResult> {
    public MemberGetCodePost(AsyCallBack<SmsCodeResult> callBack) {
        super(callBack);
    }

    public String phone;


    @Override
    protected SmsCodeResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first, then msg is copied to TOAST, as an empty string if missing;
        // a failed mapping is logged and the result is null.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        SmsCodeResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), SmsCodeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
