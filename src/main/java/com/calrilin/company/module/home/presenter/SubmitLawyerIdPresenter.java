/*
 * Sends a lawyer id to the lawyerDial endpoint with a GET request and passes the string data it
 * returns, or an error message, to a SubmitLawyerIdView.
 */
package com.calrilin.company.module.home.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.home.iview.SubmitLawyerIdView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SubmitLawyerIdPresenter extends BasePresenter<SubmitLawyerIdView> {
    public void getSubmitLawyerId(String id) {
        ArrayMap params = ParamUtil.getParam();
        // Unlike the detail presenters, this method does not check id for emptiness, so the
        // request is issued whatever id holds.
        params.put("id", id);
        OkGo.<HttpDataResponse<String>>get("https://api.example/app/homePage/lawyerDial")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        // The response data is a plain String handed straight to the view.
                        viewer.onGetSubmitLawyerId(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

}
