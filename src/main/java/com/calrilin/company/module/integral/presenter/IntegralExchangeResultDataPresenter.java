/*
 * Submits a points exchange for one prize. postExchange adds the prize id to the shared ParamUtil
 * parameters and POSTs them. The callback routes failures to onPostExchangeError and the server's
 * String data to onPostExchange. Because of those dedicated callbacks, the view can tell a failed
 * exchange apart from other errors.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralExchangeResultDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IntegralExchangeResultDataPresenter extends BasePresenter<IntegralExchangeResultDataView> {
    public IntegralExchangeResultDataPresenter() {
    }

    public void postExchange(String prizeId) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // A null or empty prizeId ends the call silently: no request is sent and no view callback
        // fires. The parameter map fetched above is simply dropped.
        if(StringUtils.isEmpty(prizeId)) return;
        params.put("prizeId",prizeId);
        OkGo.<HttpDataResponse<String>>post("https://api.example/app/integral/doExchange")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        // Uses the exchange-specific error callback instead of the generic onError
                        // used by the other integral presenters.
                        viewer.onPostExchangeError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        HttpDataResponse<String> httpDataResponse = response.body();
                        // The server's data field is read as a plain String and passed on
                        // unchanged.
                        String succ = httpDataResponse.getData();
                        viewer.onPostExchange(succ);
                    }
                });
    }
}
