/*
 * Shows short toasts through the application context, so callers need no activity. The resource
 * overload resolves the string, then delegates.
 */
package com.calrilin.company.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 短提示
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(Utils.getApp().getString(resId));
    }
}
