// Stand-in for EasyHttp: a POST whose params are the api object's fields; the reply is parsed into the callback's type argument.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public final class PostRequest {

    private final LifecycleOwner owner;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRequestApi api;

    public PostRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public PostRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        Type superType = listener.getClass().getGenericSuperclass();
        Type type = superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments()[0] : Object.class;
        Request request;
        try {
            request = build(config);
        } catch (Exception e) {
            fail(config, (OnHttpListener<Object>) listener, e);
            return;
        }
        if (config.isLogEnabled()) {
            Log.i("EasyHttp", request.method() + " " + request.url());
        }
        send(config, request, type, (OnHttpListener<Object>) listener, config.getRetryCount());
    }

    private Request build(EasyConfig config) throws IllegalAccessException {
        Map<String, String> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(api);
                if (value != null) {
                    params.put(f.getName(), String.valueOf(value));
                }
            }
        }
        // The app's server asks for BodyType.FORM, the only body this stand-in sends.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(config.getServer().getHost() + api.getApi())
                .headers(Headers.of(config.getHeaders())).post(form.build()).build();
    }

    private void send(EasyConfig config, Request request, Type type, OnHttpListener<Object> listener, int retries) {
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0) {
                    // Retries at once, with no wait between tries as the library's configured
                    // retry time gives.
                    send(config, request, type, listener, retries - 1);
                } else {
                    fail(config, listener, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply is turned into an IOException and retried here, while
                        // the library hands the response to the handler to judge.
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    Object result = config.getHandler().requestSucceed(response, type);
                    post(() -> listener.onSucceed(result));
                } catch (Exception e) {
                    fail(config, listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(EasyConfig config, OnHttpListener<Object> listener, Exception e) {
        Exception mapped = config.getHandler().requestFail(e);
        post(() -> listener.onFail(mapped));
    }

    /**
     * Results for a destroyed owner are only dropped; unlike the library, the call itself is not
     * cancelled.
     */
    private void post(Runnable r) {
        main.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                r.run();
            }
        });
    }
}
