/*
 * Posts to peng/managelist for the caller's peng_id and maps the reply to IndexManageListResult;
 * IndexListApi names the same path.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.IndexManageListResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("peng/managelist")
public class IndexManageListPost extends BaseAsyPost<IndexManageListResult> {
    public IndexManageListPost(AsyCallBack<IndexManageListResult> callBack) {
        super(callBack);
    }
    public String peng_id;

    @Override
    protected IndexManageListResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // msg goes to TOAST after the base parser, as an empty string if the key is absent; a
        // reply that does not fit the bean is logged and null is returned.
        TOAST = jsonObject.optString("msg");
        IndexManageListResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), IndexManageListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
