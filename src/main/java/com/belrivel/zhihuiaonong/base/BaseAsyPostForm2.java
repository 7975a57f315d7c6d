/*
 * Form-encoded POST request base like BaseAsyPostForm, but aimed at the common server path. It
 * sends the stored token, re-reads it on each execute, and saves any non-"500" token from response
 * headers. Response codes are not inspected, so -200 and -201 trigger no logout here. parser only
 * records msg in TOAST and returns null.
 */
package com.belrivel.zhihuiaonong.base;

import android.content.Context;
import android.text.TextUtils;

import com.belrivel.zhihuiaonong.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("http://server.example/common/")
public class BaseAsyPostForm2<T> extends AsyPostForm<T> {

    public BaseAsyPostForm2(AsyCallBack<T> callback) {
        super(callback);
        header("token", MyApplication.basePreferences.getToken());
    }

    @Override
    protected void parserHeaders(Headers headers) {
        // Only a non-empty token other than "500" is saved and set on the request.
        if (!TextUtils.isEmpty(headers.get("token")))
            if (!headers.get("token").equals("500")) {
                MyApplication.basePreferences.saveToken(headers.get("token"));
                header("token", headers.get("token"));
                refreshToken(headers.get("token"));
            }

    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        // No code check here, so an expired session is reported only through the msg text in
        // TOAST.
        TOAST = jsonObject.optString("msg");
        return null;
    }

    private void toLogin() {
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");

    }

    /**
     * Null-returning hooks for subclasses, one for an array payload and one for an object payload.
     */
    protected T parserData(JSONArray array) {
        return null;
    }

    protected T parserData(JSONObject object) {
        return null;
    }

    /**
     * 刷新 token
     */
    public void refreshToken(String accessToken) {
        header("token", accessToken);
    }

    @Override
    public void execute(Context context, boolean dialog, int tag, Object data) {
        // The stored token is read again just before sending, so a token refreshed after
        // construction is used.
        header("token", MyApplication.basePreferences.getToken());

        super.execute(context, dialog, tag, data);
    }
}
