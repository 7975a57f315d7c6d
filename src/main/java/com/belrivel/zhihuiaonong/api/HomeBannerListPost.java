/*
 * Posts to index/getbasesite with no fields of its own and maps the reply to HomeBannerListResult;
 * IndexBannerApi names the same path.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.HomeBannerListResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/getbasesite")
public class HomeBannerListPost extends BaseAsyPost<HomeBannerListResult> {
    public HomeBannerListPost(AsyCallBack<HomeBannerListResult> callBack) {
        super(callBack);
    }


    @Override
    protected HomeBannerListResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // msg is copied to TOAST after the base parser runs, as an empty string if absent; a reply
        // that does not fit the bean is logged and null is returned.
        TOAST = jsonObject.optString("msg");
        HomeBannerListResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), HomeBannerListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
