// Stand-in for EasyHttp: entry point of the fluent request builder.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
