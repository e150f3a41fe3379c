/*
 * Fetches the latest version record with a GET that carries the common parameters from ParamUtil,
 * and hands the data part of the response to the view. On failure, the callback's message goes to
 * the view's onError instead.
 */
package com.calrilin.company.module.main.presenter;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.UpdateVersionEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.main.iview.CheckUpdateView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 版本更新：获取服务器上的最新版本
 */
public class CheckUpdatePresenter extends BasePresenter<CheckUpdateView> {

    public void getAppVersion() {
        OkGo.<HttpDataResponse<UpdateVersionEntity>>get(HttpApi.URL_CHECK_UPDATE)
                .params(ParamUtil.getParam())
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<UpdateVersionEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<UpdateVersionEntity>> response) {
                        // Only getData() is passed on and may be null; MainActivity checks for
                        // null before reading the version.
                        viewer.onGetAppVersion(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
