/*
 * Wraps every request in a loading dialog, shown in onStart and cancelled in onFinish, and reports
 * any failure through the view with the generic system error text; subclasses only need to supply
 * _onSuccess.
 */
package com.calrilin.company.callback;

import com.calrilin.company.R;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.mvp.IBaseView;
import com.calrilin.company.utils.ResourceUtils;
import com.lzy.okgo.request.base.Request;

public abstract class DefaultGsonCallback<T> extends CustomGsonCallback<T> {

    public DefaultGsonCallback(IBaseView view) {
        super(view);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (mView != null) {
            mView.showLoadingDialog(null);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (mView != null) {
            mView.cancelLoadingDialog();
        }
    }

    /**
     * Both the exception and showError are discarded, so a timeout and a business error show the
     * same message.
     */
    @Override
    public void _onError(BaseException exception, String showError) {
        if (mView != null) {
            mView.onError(ResourceUtils.getString(mView.getContext(), R.string.exception_system));
        }
    }

}
