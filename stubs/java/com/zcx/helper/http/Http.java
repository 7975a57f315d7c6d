// Stand-in for the zcx helper library: global request settings (OkHttp client with timeouts, loading-dialog factory).
package com.zcx.helper.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Http {

    public interface OnStartEndCreateDialog<D> {
        void show(D d);

        void dismiss(D d);

        D create(Context context) throws Exception;
    }

    private static final Http INSTANCE = new Http();

    OkHttpClient client = new OkHttpClient();
    OnStartEndCreateDialog<Object> dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void allTimeout(int seconds) {
        client = client.newBuilder().connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS).writeTimeout(seconds, TimeUnit.SECONDS).build();
    }

    @SuppressWarnings("unchecked")
    public <D> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> dialog) {
        this.dialog = (OnStartEndCreateDialog<Object>) dialog;
    }
}
