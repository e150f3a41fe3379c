/*
 * Turns each failed request into an app exception plus a message to show and hands both to
 * _onError; successful responses go straight to _onSuccess. GsonCallback does the parsing and
 * throws the status exceptions that onError sorts here. Subclasses implement both abstract methods
 * and may pass a null view.
 */
package com.calrilin.company.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.calrilin.company.R;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.exception.BusinessExceptionMap;
import com.calrilin.company.exception.FailureException;
import com.calrilin.company.exception.NoLoginException;
import com.calrilin.company.exception.ParamException;
import com.calrilin.company.exception.RequestException;
import com.calrilin.company.exception.SignRepeatException;
import com.calrilin.company.exception.SkipException;
import com.calrilin.company.exception.SystemException;
import com.calrilin.company.exception.UnKnownException;
import com.calrilin.company.mvp.IBaseView;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class CustomGsonCallback<T> extends GsonCallback<T> {

    /**
     * May be null; it is only dereferenced in the NoLoginException branch, which checks it first.
     */
    IBaseView mView;

    public CustomGsonCallback(IBaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable e = response.getException();
        LogUtils.e(e.getLocalizedMessage());
        // Timeouts must be tested before the IOException branch, because SocketTimeoutException is
        // itself an IOException; both branches show the same no-network text but wrap it in
        // different exception types.
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            _onError(new com.calrilin.company.exception.TimeoutException(ResourceUtils.getString(Utils.getApp(),R.string.exception_no_network)), ResourceUtils.getString(Utils.getApp(), R.string.exception_no_network));
        } else if (e instanceof IOException || e instanceof RuntimeException) {
            _onError(new RequestException(ResourceUtils.getString(Utils.getApp(), R.string.exception_no_network)), ResourceUtils.getString(Utils.getApp(), R.string.exception_no_network));
        } else if (e instanceof ParamException) {
            _onError((ParamException) e, e.getMessage());
        } else if (e instanceof FailureException) {
            _onError((FailureException) e, e.getMessage());
        } else if (e instanceof SkipException) {
            _onError((SkipException) e, ResourceUtils.getString(Utils.getApp(), R.string.exception_skip));
        } else if (e instanceof SystemException) {
            _onError((SystemException) e, ResourceUtils.getString(Utils.getApp(), R.string.exception_system));
        } else if (e instanceof NoLoginException) {
            // Login loss skips _onError entirely: with a view the user is sent to login and stored
            // login data is cleared, and with a null view nothing happens.
            if (mView != null) {
                mView.goLogin();
                CommonUtil.clearUserLoginData();
            }
        } else if (e instanceof SignRepeatException) {
            // Here showError carries the status code string itself rather than readable text.
            _onError((SignRepeatException)e, "1009");
        }else if (e instanceof BaseException) {
            BaseException e1 = (BaseException) e;
            // Codes not matched above are looked up by status: a status with a non-empty
            // BusinessExceptionMap entry shows that text, and one with no entry falls back to the
            // system error text.
            if (!TextUtils.isEmpty(BusinessExceptionMap.getStringValue(e1.getStatus()))) {
                _onError(e1, BusinessExceptionMap.getStringValue(e1.getStatus()));
            } else {
                _onError(e1, ResourceUtils.getString(Utils.getApp(), R.string.exception_system));
            }
        } else {
            _onError(new UnKnownException(ResourceUtils.getString(Utils.getApp(),R.string.exception_system)),ResourceUtils.getString(Utils.getApp(),R.string.exception_system));
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        _onSuccess(response);
    }

    public abstract void _onSuccess(Response<T> response);
    public abstract void _onError(BaseException exception, String showError);

}
