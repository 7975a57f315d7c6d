// Stand-in for EasyHttp: where requests go and how their parameters are encoded.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    String getHost();

    BodyType getBodyType();
}
