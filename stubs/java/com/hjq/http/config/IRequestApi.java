// Stand-in for EasyHttp: a request whose declared fields are the form parameters, sent to the server host + getApi().
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
