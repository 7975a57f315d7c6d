/*
 * POST request base for the backend server that sends no token header unless refreshToken is
 * called. Response headers are ignored, so tokens from the server are never saved. parser only
 * copies msg into TOAST and returns null.
 */
package com.belrivel.zhihuiaonong.base;

import android.content.Context;

import com.belrivel.zhihuiaonong.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpServer("http://server.example/backend/")
public class BaseAsyNoParamsPost<T> extends AsyPost<T> {

    public BaseAsyNoParamsPost(AsyCallBack<T> callback) {
        super(callback);
    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        return null;
    }

    @Override
    protected void parserHeaders(Headers headers) {

    }

    private void toLogin() {
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");

    }

    /**
     * 刷新 token
     */
    public void refreshToken(String accessToken) {
        header("token", accessToken);
    }

    @Override
    public void execute(Context context, boolean dialog, int tag, Object data) {
        super.execute(context, dialog, tag, data);
    }
}
