/*
 * Submits a project signing for a SignProjectView. A single POST carries the shared base
 * parameters plus the product type, the product id and the signer's name, phone, ID card number
 * and email. The request is tagged with the viewer, so pending calls can be cancelled by that tag.
 * Success passes the response's data to onPostSignProject, and failure passes the message to
 * onError.
 */
package com.calrilin.company.module.pay.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.SignProjectEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.pay.iview.SignProjectView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Confirms signing a project with the signer's name, phone, ID card number and email.
 */
public class SignProjectPresenter extends BasePresenter<SignProjectView> {

    /**
     * Values are sent exactly as passed and nothing is checked here, so the form must be validated
     * before this call.
     */
    public void postSignProject(String typeId, String sourceId, String name, String phone, String cardNum, String email) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("typeId", typeId);
        params.put("sourceId", sourceId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("cardNum", cardNum);
        params.put("email", email);
        OkGo.<HttpDataResponse<SignProjectEntity>>post(HttpApi.URL_SIGN_PROJECT)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<SignProjectEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<SignProjectEntity>> response) {
                        viewer.onPostSignProject(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
