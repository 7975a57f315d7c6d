// Stand-in for the zcx helper library: a form POST request (sent urlencoded here).
package com.zcx.helper.http;

public abstract class AsyPostForm<T> extends AsyRequest<T> {

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack, false);
    }
}
