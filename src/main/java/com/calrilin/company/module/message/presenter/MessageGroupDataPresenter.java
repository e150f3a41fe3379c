/*
 * Presenter that posts the common request parameters to the customer message group endpoint. It
 * hands the parsed data object to the attached view, or the error message to the view's onError.
 * The request is tagged with the viewer, so it can be cancelled by that tag through OkGo.
 */
package com.calrilin.company.module.message.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.MessageGroupEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.message.iview.MessageGroupDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MessageGroupDataPresenter extends BasePresenter<MessageGroupDataView> {
    public void getMessageCustomerGroup() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // Only the common parameters from ParamUtil are sent; this request adds no fields of its
        // own.
        OkGo.<HttpDataResponse<MessageGroupEntity>>post("https://app.server.example/app/message/getMessageCustomerGroup")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<MessageGroupEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<MessageGroupEntity>> response) {

                        // No null check is made here, so the view receives whatever getData()
                        // returns, including null.
                        viewer.onGetMessageCustomerGroup(response.body().getData());

                    }
                });
    }

}
