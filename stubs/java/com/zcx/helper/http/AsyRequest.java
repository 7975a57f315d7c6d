// Stand-in for the zcx helper library: the shared body of AsyPost/AsyGet/AsyPostForm (public String fields as params, async OkHttp call, callbacks on the main thread).
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AsyRequest<T> {

    protected String TOAST;
    private final AsyCallBack<T> callBack;
    private final boolean get;
    private final Map<String, String> headers = new LinkedHashMap<>();

    AsyRequest(AsyCallBack<T> callBack, boolean get) {
        this.callBack = callBack;
        this.get = get;
    }

    public synchronized void header(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    protected T parser(JSONObject json) throws Exception {
        return null;
    }

    protected void parserHeaders(Headers headers) {
    }

    public void execute(Context context, boolean dialog) {
        execute(context, dialog, 0, null);
    }

    public void execute(Context context, boolean dialog, int tag, Object data) {
        Http http = Http.getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        Object[] shown = new Object[1];
        if (dialog && http.dialog != null) {
            main.post(() -> {
                try {
                    shown[0] = http.dialog.create(context);
                    http.dialog.show(shown[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        Request request;
        try {
            request = build();
        } catch (Exception e) {
            e.printStackTrace();
            finish(main, shown, tag, null, "请求地址错误");
            return;
        }
        http.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(main, shown, tag, null, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        finish(main, shown, tag, null, "服务器错误（" + response.code() + "）");
                        return;
                    }
                    parserHeaders(response.headers());
                    T t = parser(new JSONObject(response.body().string()));
                    finish(main, shown, tag, t, TOAST);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish(main, shown, tag, null, "数据解析失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request build() throws IllegalAccessException {
        HttpServer server = getClass().getAnnotation(HttpServer.class);
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        HttpUrl url = HttpUrl.get((server == null ? "" : server.value()) + (inlet == null ? "" : inlet.value()));
        HttpFiltration filtration = getClass().getAnnotation(HttpFiltration.class);
        List<String> skip = Arrays.asList(filtration == null ? new String[0] : filtration.value());
        HttpUrl.Builder query = url.newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Class<?> c = getClass(); !c.getName().startsWith("com.zcx.helper."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isPublic(m) || Modifier.isStatic(m) || f.getType() != String.class || skip.contains(f.getName())) {
                    continue;
                }
                String value = (String) f.get(this);
                if (value != null) {
                    query.addQueryParameter(f.getName(), value);
                    form.add(f.getName(), value);
                }
            }
        }
        Request.Builder builder = new Request.Builder();
        synchronized (this) {
            builder.headers(Headers.of(headers));
        }
        return get ? builder.url(query.build()).get().build() : builder.url(url).post(form.build()).build();
    }

    private void finish(Handler main, Object[] shown, int tag, T t, String toast) {
        main.post(() -> {
            if (shown[0] != null) {
                Http.getInstance().dialog.dismiss(shown[0]);
            }
            try {
                if (t != null) {
                    callBack.onSuccess(toast, tag, t);
                } else {
                    callBack.onFail(toast, tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                callBack.onEnd(toast, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
