/*
 * Sends a single verification POST for a source and type before signing. The view receives either
 * the String payload or a bare error signal. The base map from ParamUtil.getParam() carries the
 * two ids, and the request is tagged with the viewer.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SignVerifyDataPresenter extends BasePresenter<SignVerifyDataView> {

    public void postSignVerify(String sourceId,String typeId) {
        ArrayMap<String,String> map = ParamUtil.getParam();
        // Both ids must be non-null and non-empty. Otherwise the method returns before any
        // request, and the view gets no callback, not even the error one.
        if(!StringUtils.isEmpty(sourceId)&&!StringUtils.isEmpty(typeId)){
            map.put("sourceId",sourceId);
            map.put("typeId",typeId);
        }else{
            return;
        }
        OkGo.<HttpDataResponse<String>>post("https://api.service.example/app/productSign/beforeSignVerify").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {

            @Override
            public void _onError(BaseException e, String msg) {
                // The BaseException and the message are both dropped here. The view only learns
                // that the check failed.
                viewer.onPostSignVerifyError();
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<String>> response) {
                viewer.onPostSignVerify(response.body().getData());
            }
        });
    }
}
