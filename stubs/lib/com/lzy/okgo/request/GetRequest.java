/* Stand-in for the unserved OkGo 3 HTTP library: GET request, parameters in the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl.Builder url) {
        for (String[] p : params) url.addQueryParameter(p[0], p[1]);
        return new okhttp3.Request.Builder().url(url.build()).get();
    }
}
