/*
 * Supplies the HTTP client's base host and makes requests send their parameters as form-encoded
 * bodies.
 */
package com.belrivel.zhihuiaonong.http;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return "http://api.example/backend/";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
