// Stand-in for EasyHttp: turns a successful Response into the callback's type, and maps failures (called on a background thread).
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSucceed(Response response, Type type) throws Exception;

    Exception requestFail(Exception e);
}
