/*
 * Contract every page offers its presenter: a context, a loading dialog, error messages and a
 * route to login.
 */
package com.calrilin.company.mvp;

import android.content.Context;

/**
 * 所有页面的公共接口
 */
public interface IBaseView {
    Context getContext();

    void showLoadingDialog(String msg);

    void cancelLoadingDialog();

    void onError(String msg);

    void goLogin();
}
