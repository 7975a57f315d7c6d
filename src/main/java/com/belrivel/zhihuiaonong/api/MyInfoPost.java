/*
 * Posts to user/getuserinfo with no fields of its own and maps the reply to MyInfoResult.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.MyInfoResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("user/getuserinfo")
public class MyInfoPost extends BaseAsyPost<MyInfoResult> {
    public MyInfoPost(AsyCallBack<MyInfoResult> callBack) {
        super(callBack);
    }

    @Override
    protected MyInfoResult parser(JSONObject jsonObject) throws Exception {
        // msg is not copied to TOAST here; if the reply does not fit MyInfoResult, the error is
        // logged and null is returned.
        super.parser(jsonObject);
        MyInfoResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), MyInfoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
