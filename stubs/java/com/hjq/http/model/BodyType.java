// Stand-in for EasyHttp: how request parameters are encoded in the POST body.
package com.hjq.http.model;

public enum BodyType {
    FORM
}
