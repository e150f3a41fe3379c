/*
 * Performs a sign-in by POST with only the ParamUtil parameters and reports the result to the
 * view. The asynchronous callback routes a failure message to onError and the string inside
 * HttpDataResponse to onPostSign.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.SignView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SignPresenter extends BasePresenter<SignView> {
    public void postSign(){
        // No parameters beyond those from ParamUtil are added; the request itself is the sign-in
        // action.
        ArrayMap<String,String> params=ParamUtil.getParam();
        OkGo.<HttpDataResponse<String>>post("https://service.example/app/sign/sign")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        // The view receives only the data string; the rest of the HttpDataResponse
                        // is not passed on.
                        viewer.onPostSign(response.body().getData());
                    }

                });

    }
}
