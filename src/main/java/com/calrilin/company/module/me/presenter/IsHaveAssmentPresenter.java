/*
 * Asks the server with a POST whether an assessment record exists and hands the answer to the
 * view. The response is parsed as an HttpDataResponse wrapping an IsHaveAssessmentEntity; success
 * passes the unwrapped entity to onPostIfAssessRecord, and failure passes only the message to
 * onError. The request is tagged with the view so it can be cancelled by that tag.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.IsHaveAssessmentEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.IsHaveAssmentView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IsHaveAssmentPresenter extends BasePresenter<IsHaveAssmentView> {

    public void postIfAssessRecord() {
        // The request body holds only the shared parameters from ParamUtil; nothing specific to
        // this call is added.
        ArrayMap paramsMap = ParamUtil.getParam();
        OkGo.<HttpDataResponse<IsHaveAssessmentEntity>>post("https://app.company.example/app/assessment/ifAssessRecord")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<IsHaveAssessmentEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<IsHaveAssessmentEntity>> response) {
                        IsHaveAssessmentEntity entity = response.body().getData();
                        viewer.onPostIfAssessRecord(entity);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
