/*
 * Looks up the progress of one customer product by its id and passes it to the view. The id goes
 * into the ParamUtil map and is sent by GET. The asynchronous callback routes a failure message to
 * onError and the unwrapped OrderProgessListEntity to onGetOrderProgressData.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.OrderProgessListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.OrderProgressView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 订单进度查询请求
 */
public class OrderProgressPresenter extends BasePresenter<OrderProgressView>{
    public void getOrderProgressData(String customerProductId){
        ArrayMap<String,String> params= ParamUtil.getParam();
        // The id is put without any emptiness check, unlike the optional fields in other
        // presenters, so callers must supply the id of the product whose progress is wanted.
        params.put("customerProductId", customerProductId);
        OkGo.<HttpDataResponse<OrderProgessListEntity>>get("https://service.example/app/mine/getCustomerProcess")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<OrderProgessListEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<OrderProgessListEntity>> response) {
                        // The response holds one progress entity, not a paged list, so no page or
                        // pageSize is sent.
                        viewer.onGetOrderProgressData(response.body().getData());
                    }

                });
    }

}
