/*
 * Posts to peng/machinedetail for the peng_id the caller sets and maps the reply to
 * IndexMachineDetailResult; IndexPengDetailsApi names the same path.
 */
package com.belrivel.zhihuiaonong.api;

import com.belrivel.zhihuiaonong.base.BaseAsyPost;
import com.belrivel.zhihuiaonong.bean.IndexMachineDetailResult;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("peng/machinedetail")
public class IndexMachineDetailPost extends BaseAsyPost<IndexMachineDetailResult> {
    public IndexMachineDetailPost(AsyCallBack<IndexMachineDetailResult> callBack) {
        super(callBack);
    }
    public String peng_id;


    @Override
    protected IndexMachineDetailResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The base parser runs before msg is copied to TOAST, which is empty when msg is missing;
        // a mapping failure is logged and gives a null result.
        TOAST = jsonObject.optString("msg");
        IndexMachineDetailResult data = null;
        try {
            data = JsonUtil.parseJsonToBean(jsonObject.toString(), IndexMachineDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
