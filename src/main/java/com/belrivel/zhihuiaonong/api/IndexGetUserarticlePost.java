/*
 * Posts to index/getuserarticle, the path ApiConn stores as USER_PRIVACY_WEBURL, and maps the
 * reply to UserarticleResult.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.UserarticleResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/getuserarticle")
public class IndexGetUserarticlePost extends BaseAsyPost<UserarticleResult> {
    public IndexGetUserarticlePost(AsyCallBack<UserarticleResult> callBack) {
        super(callBack);
    }

    @Override
    protected UserarticleResult parser(JSONObject jsonObject) throws Exception {
        // No TOAST is set from msg here; if the JSON does not map onto the bean, the error is
        // logged and null is returned to the caller.
        super.parser(jsonObject);
        UserarticleResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), UserarticleResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
