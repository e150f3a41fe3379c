/*
 * Thin wrappers for strings and colors from resources. The context-free getColor reads through the
 * application from Utils.getApp(), so it works where no activity is at hand.
 */
package com.calrilin.company.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 读取资源
 */
public class ResourceUtils {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getColor(int resId) {
        return getColor(Utils.getApp(), resId);
    }
}
