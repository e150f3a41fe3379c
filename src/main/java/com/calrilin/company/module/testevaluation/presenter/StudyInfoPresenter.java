/*
 * Posts the chosen study major ids and hands the server's reply, a plain string rather than a
 * list, to onSubmitStudyInfo; failures go to onError with their message.
 */
package com.calrilin.company.module.testevaluation.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.testevaluation.iview.StudyInfoView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Submits the chosen study majors; the server answers with the outcome text.
 */
public class StudyInfoPresenter extends BasePresenter<StudyInfoView> {

    public void submitStudyInfo(String speciesIds) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // The ids string is sent exactly as the screen built it, under "speciesIds".
        params.put("speciesIds", speciesIds);
        // Tagged with the viewer so OkGo can cancel the request by that tag.
        OkGo.<HttpDataResponse<String>>post(HttpApi.URL_ASSESSMENT_PUBLISHTSTUDYINFO)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        // The reply text is shown verbatim in the study screen's result dialog.
                        viewer.onSubmitStudyInfo(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
