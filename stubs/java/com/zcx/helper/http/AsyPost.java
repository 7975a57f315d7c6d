// Stand-in for the zcx helper library: a form-urlencoded POST request.
package com.zcx.helper.http;

public abstract class AsyPost<T> extends AsyRequest<T> {

    public AsyPost(AsyCallBack<T> callBack) {
        super(callBack, false);
    }
}
