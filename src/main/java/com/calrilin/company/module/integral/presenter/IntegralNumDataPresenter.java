/*
 * Requests the current user's point count. getMyIntegralNumber sends the shared ParamUtil
 * parameters as a GET, and the callback passes the parsed IntegralNumEntity to
 * onGetMyIntegralNumber, or the error text to onError. The viewer from BasePresenter must be set
 * beforehand, since it tags the request and receives both outcomes.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.IntegralNumEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralNumDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IntegralNumDataPresenter extends BasePresenter<IntegralNumDataView> {
    public IntegralNumDataPresenter() {
    }

    /**
     * 获得我的积分数量
     */
    public void getMyIntegralNumber() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // No extra parameters are added, so only what ParamUtil supplies is sent.
        OkGo.<HttpDataResponse<IntegralNumEntity>>get("https://api.example/app/integral/getCustomerPointNumber")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<IntegralNumEntity>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<IntegralNumEntity>> response) {
                        HttpDataResponse<IntegralNumEntity> httpDataResponse = response.body();
                        // The entity is forwarded without a null check.
                        IntegralNumEntity entity = httpDataResponse.getData();
                        viewer.onGetMyIntegralNumber(entity);
                    }
                });
    }
}
