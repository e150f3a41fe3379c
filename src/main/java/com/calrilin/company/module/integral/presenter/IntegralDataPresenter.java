/*
 * Loads the integral center data for a view. getIntegralCenter posts the shared parameters from
 * ParamUtil, then hands either the error message or the unwrapped IntegralEntity to the attached
 * viewer. The viewer comes from BasePresenter and must be set before the call, because it serves
 * as both the request tag and the callback target.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.IntegralEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IntegralDataPresenter extends BasePresenter<IntegralDataView> {
    public IntegralDataPresenter() {
    }

    public void getIntegralCenter() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // Sent as a POST. Tagging the request with the viewer lets OkGo cancel it by that tag.
        OkGo.<HttpDataResponse<IntegralEntity>>post("https://api.example/app/integral/getIntegralCenter")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<IntegralEntity>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        // Failures reach the view only as a message string; the BaseException
                        // itself is not passed on.
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<IntegralEntity>> response) {
                        HttpDataResponse<IntegralEntity> httpDataResponse = response.body();
                        // getData's value is passed on without a null check, so the view must
                        // handle whatever it returns.
                        IntegralEntity entity = httpDataResponse.getData();
                        viewer.onGetIntegralCenter(entity);
                    }
                });
    }
}
