/*
 * Fetches the list of prizes that points can be exchanged for. getIntegralPrizeList sends the
 * shared ParamUtil parameters as a GET, and the callback unwraps the HttpDataResponse into a List
 * of IntegralGoodsEntity for onGetIntegralPrizeList. Failures reach the view through onError. The
 * viewer from BasePresenter has to be attached first, because it is the request tag and is called
 * back from both branches.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.IntegralGoodsEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralExchangeDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class IntegralExchangeDataPresenter extends BasePresenter<IntegralExchangeDataView> {
    public IntegralExchangeDataPresenter() {
    }

    public void getIntegralPrizeList() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // The generic type tells the Gson-based callback to parse data as a JSON array of prize
        // items.
        OkGo.<HttpDataResponse<List<IntegralGoodsEntity>>>get("https://api.example/app/integral/getIntegralPrizeList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<IntegralGoodsEntity>>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<IntegralGoodsEntity>>> response) {
                        HttpDataResponse<List<IntegralGoodsEntity>> httpDataResponse = response.body();
                        // The list is handed over as parsed; empty or null is not filtered here.
                        List<IntegralGoodsEntity> entityList = httpDataResponse.getData();
                        viewer.onGetIntegralPrizeList(entityList);
                    }
                });
    }
}
