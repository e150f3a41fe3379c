/*
 * Loads images with Glide, showing the error drawable both while loading and on failure. Relative
 * paths get the server base URL first.
 */
package com.calrilin.company.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrilin.company.BuildConfig;

/**
 * 图片加载，失败时显示 error 图
 */
public class GlideUtil {

    /**
     * 相对路径前面加上服务器地址
     */
    public static void loadUrlCustomError(Context context, Object url, ImageView imageView, int error) {
        // Only strings are prefixed. Anything starting with "http" (https too) and non-string
        // sources such as resource ids pass unchanged.
        if (url instanceof String && !((String) url).startsWith("http")) {
            url = BuildConfig.URL + url;
        }
        loadUrlCustomErrorNoBaseURL(context, url, imageView, error);
    }

    public static void loadUrlCustomErrorNoBaseURL(Context context, Object url, ImageView imageView, int error) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(error).error(error)).into(imageView);
    }
}
