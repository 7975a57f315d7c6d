// Stand-in for the zcx helper library: a GET request with the params in the query string.
package com.zcx.helper.http;

public abstract class AsyGet<T> extends AsyRequest<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack, true);
    }
}
