/*
 * Fetches the current customer's profile with a POST to the getCustomerInfo endpoint and hands the
 * result to the view. The response is parsed as an HttpDataResponse wrapping a CustomerEntity;
 * success passes the unwrapped entity to onPostGetCustomerInfo, and failure passes only the
 * message to onError. The request is tagged with the view so it can be cancelled by that tag.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.CustomerInfoView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoView> {

    public void postGetCustomerInfo() {
        // No fields are added here, so the request carries only the parameters ParamUtil supplies.
        ArrayMap paramsMap = ParamUtil.getParam();
        OkGo.<HttpDataResponse<CustomerEntity>>post("https://app.company.example/app/customer/getCustomerInfo")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CustomerEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CustomerEntity>> response) {
                        CustomerEntity customerEntity = response.body().getData();
                        viewer.onPostGetCustomerInfo(customerEntity);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
