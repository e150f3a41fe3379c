/*
 * Fetches a project's summary for a ProjectInfoView with a GET that carries the shared base
 * parameters plus typeId and sourceId. The request is tagged with the viewer, so pending calls can
 * be cancelled by that tag. Success passes the response's data to onGetProjectInfo, and failure
 * passes the message to onError.
 */
package com.calrilin.company.module.pay.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.ProjectInfoEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.pay.iview.ProjectInfoView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Loads the project shown on the signing form, by product type and product id.
 */
public class ProjectInfoPresenter extends BasePresenter<ProjectInfoView> {

    /**
     * Both ids are sent exactly as given, with no empty check here, so the caller has to supply
     * them.
     */
    public void getProjectInfo(String typeId, String sourceId) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("typeId", typeId);
        params.put("sourceId", sourceId);
        OkGo.<HttpDataResponse<ProjectInfoEntity>>get("https://app.company.example/app/productSign/getProjectInfo")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<ProjectInfoEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<ProjectInfoEntity>> response) {
                        viewer.onGetProjectInfo(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
