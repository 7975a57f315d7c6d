/*
 * Abstract POST request base for the backend server that sends the stored token and a post_from
 * header. Each execute re-reads the stored token. A non-"500" token in the response headers is
 * saved and applied to the request. Codes -200 or -201 clear the stored user fields and post
 * MyLoginEvent(0). parser only records msg in TOAST and returns null.
 */
package com.belrivel.zhihuiaonong.base;

import android.content.Context;
import android.text.TextUtils;

import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.eventbus.MyLoginEvent;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@HttpServer("http://server.example/backend/")
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public String post_from = "Android";

    public BaseAsyPost(AsyCallBack<T> callback) {
        super(callback);
        header("token", MyApplication.basePreferences.getToken());
        // Field initializers run before this body, so the header carries "Android"; reassigning
        // post_from later does not change the header already set.
        header("post_from", post_from);
    }

    @Override
    protected void parserHeaders(Headers headers) {
        // An empty header or the value "500" is ignored; any other token is saved and set on this
        // request.
        if (!TextUtils.isEmpty(headers.get("token"))) {
            if (!headers.get("token").equals("500")) {
                MyApplication.basePreferences.saveToken(headers.get("token"));
                header("token", headers.get("token"));
                refreshToken(headers.get("token"));
            }
        }

    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("msg");
        // A missing code reads as 0 through optInt, so only -200 and -201 log the user out.
        if (jsonObject.optInt("code") == -200 || jsonObject.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    private void toLogin() {
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");
        EventBus.getDefault().post(new MyLoginEvent(0));

    }

    /**
     * 刷新 token
     */
    public void refreshToken(String accessToken) {
        header("token", accessToken);
    }

    @Override
    public void execute(Context context, boolean dialog, int tag, Object data) {
        // The token is re-read right before sending, so a token saved by another request after
        // this one was built is the one sent.
        header("token", MyApplication.basePreferences.getToken());

        super.execute(context, dialog, tag, data);
    }
}
