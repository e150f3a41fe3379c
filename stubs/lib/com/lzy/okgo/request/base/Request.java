/* Stand-in for the unserved OkGo 3 HTTP library: the request base, run on OkHttp with OkGo's callback order. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final List<String[]> params = new ArrayList<>();
    private final List<String[]> urlParams = new ArrayList<>();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) params.add(new String[]{key, value});
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R addUrlParams(String key, List<String> values) {
        if (values != null) for (String v : values) urlParams.add(new String[]{key, v});
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build(HttpUrl.Builder url);

    /** onStart here; convertResponse on OkHttp's thread; onSuccess or onError, then onFinish, on the main thread. */
    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (String[] p : urlParams) u.addQueryParameter(p[0], p[1]);
        OkGo.getInstance().getOkHttpClient().newCall(build(u).tag(tag).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // a call cancelled with its screen answers nothing
                if (!call.isCanceled()) deliver(callback, Response.<T>error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Any status code reaches convertResponse here; OkGo itself sends 404 and 5xx
                    // responses straight to onError without converting.
                    T body = callback.convertResponse(raw);
                    deliver(callback, Response.success(body), true);
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean ok) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (ok) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
