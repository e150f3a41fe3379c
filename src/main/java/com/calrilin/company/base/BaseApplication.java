/*
 * Starts the process: initializes the utility library and the router, builds one OkHttp client
 * that both OkGo requests and Glide image loads use, and opens the greenDAO session for the local
 * draft database. getDaoSession hands out that session and returns null until onCreate has run.
 * Routing has to be ready before any BaseActivity injects.
 */
package com.calrilin.company.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.calrilin.company.greendao.DaoMaster;
import com.calrilin.company.greendao.DaoSession;
import com.lzy.okgo.OkGo;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 应用入口：工具类、路由、网络请求和草稿数据库的初始化
 */
public class BaseApplication extends Application {
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        initOkGo();
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "company.db").getWritableDb()).newSession();
    }

    /**
     * 系统属性 server.url（如 http://127.0.0.1:8080）把每个请求的协议、主机和端口换成它，路径和参数不变；
     * Glide 的图片请求也走这个 client
     */
    private void initOkGo() {
        // Connects and reads each give up after 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        // If the property is missing or isn't a valid http or https URL, parse returns null, no
        // interceptor is added and requests keep their own host.
        final HttpUrl server = HttpUrl.parse(System.getProperty("server.url", ""));
        if (server != null) {
            builder.addInterceptor(chain -> {
                // port() falls back to the scheme's default port, so a server value given as https
                // with no port sends every request to port 443.
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        OkHttpClient client = builder.build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
