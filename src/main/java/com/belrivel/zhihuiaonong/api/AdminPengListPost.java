/*
 * Posts to peng/adminsearch, the same path AdminPengApi names, with the value in k, and turns the
 * JSON reply into an AdminPengListResult.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.AdminPengListResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("peng/adminsearch")
public class AdminPengListPost extends BaseAsyPost<AdminPengListResult> {
    public AdminPengListPost(AsyCallBack<AdminPengListResult> callBack) {
        super(callBack);
    }
    public String k;

    @Override
    protected AdminPengListResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first, then msg is copied to TOAST; optString gives an empty string
        // when the reply has no msg key.
        super.parser(jsonObject);
        TOAST = jsonObject.optString("msg");
        AdminPengListResult data = null;
        // A reply that does not fit AdminPengListResult is only logged and null is returned, so
        // callers must check for a null result.
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), AdminPengListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
