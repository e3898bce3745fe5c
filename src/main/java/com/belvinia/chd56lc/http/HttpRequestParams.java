/*
 * Extends RequestParams; the constructor ignores its Context and calls the no-argument parent
 * constructor.
 */
package com.belvinia.chd56lc.http;

import android.content.Context;

import com.loopj.android.http.RequestParams;

public class HttpRequestParams extends RequestParams {

    private static final long serialVersionUID = 1L;

    public HttpRequestParams(Context context) {
        super();
    }
}
