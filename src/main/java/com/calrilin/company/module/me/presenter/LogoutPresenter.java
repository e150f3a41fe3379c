/*
 * Logs the customer out with a POST to the logout endpoint and reports the outcome to the view.
 * The response is parsed as an HttpDataResponse wrapping a String; success passes that string to
 * onPostLogout, and failure passes only the message to onError.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.LogoutView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LogoutPresenter extends BasePresenter<LogoutView> {

    public void postLogout() {
        // Only the shared ParamUtil parameters are sent; no extra fields are needed for this call.
        ArrayMap paramsMap = ParamUtil.getParam();
        OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/customer/logout")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        String obj = response.body().getData();
                        viewer.onPostLogout(obj);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
