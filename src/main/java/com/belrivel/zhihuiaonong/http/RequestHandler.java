package com.belrivel.zhihuiaonong.http;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses every EasyHttp reply with Gson into the callback's result type. Error replies often carry
 * "data" in another shape ([] or ""), so on a mismatch the reply is parsed again without "data",
 * which still delivers code and msg to onSucceed.
 */
public class RequestHandler implements IRequestHandler {

    private final Gson gson = new Gson();

    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSucceed(Response response, Type type) throws Exception {
        String body = response.body().string();
        Object result;
        try {
            result = gson.fromJson(body, type);
        } catch (JsonSyntaxException e) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            json.remove("data");
            result = gson.fromJson(json, type);
        }
        if (result == null) {
            throw new JsonParseException("empty reply");
        }
        return result;
    }

    @Override
    public Exception requestFail(Exception e) {
        return e;
    }
}
