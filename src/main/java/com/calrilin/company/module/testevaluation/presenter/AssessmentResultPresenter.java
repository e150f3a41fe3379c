/*
 * Asks the server for the projects matching an immigration assessment, either by posting all six
 * answers or by fetching a stored assessment by id. Both build their request and hand it to
 * execute, which tags it and routes the list to onGetAssessmentResult and any failure message to
 * onError.
 */
package com.calrilin.company.module.testevaluation.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.AssessmentResultEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.testevaluation.iview.AssessmentResultView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

/**
 * Submits the assessment answers and gets the matched projects, or gets a kept assessment by id.
 */
public class AssessmentResultPresenter extends BasePresenter<AssessmentResultView> {

    public void getResult(String likeCountry, String immigrantReason, String jobType, String englishLevel, String age, String assets) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // Answers are put exactly as received, with no null or empty checks.
        params.put("likeCountry", likeCountry);
        params.put("immigrantReason", immigrantReason);
        params.put("jobType", jobType);
        params.put("englishLevel", englishLevel);
        params.put("age", age);
        params.put("assets", assets);
        // Sent as a POST, while the lookup by id uses a GET; both expect the same result type, so
        // one execute serves both.
        execute(OkGo.<HttpDataResponse<List<AssessmentResultEntity>>>post(HttpApi.URL_ASSESSMENT_PUBLISHTHENGETRESULT).params(params));
    }

    public void getMyResult(String assessmentId) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("id", assessmentId);
        execute(OkGo.<HttpDataResponse<List<AssessmentResultEntity>>>get(HttpApi.URL_ASSESSMENT_GETRESULT).params(params));
    }

    /**
     * The wildcard builder type lets this one method accept both the PostRequest and the
     * GetRequest that OkGo builds.
     */
    private void execute(Request<HttpDataResponse<List<AssessmentResultEntity>>, ?> request) {
        request.tag(viewer);
        request.execute(new CustomGsonCallback<HttpDataResponse<List<AssessmentResultEntity>>>(viewer) {
            @Override
            public void _onSuccess(Response<HttpDataResponse<List<AssessmentResultEntity>>> response) {
                // Both entry points end here, so the callback alone does not tell a new result
                // from a stored one.
                viewer.onGetAssessmentResult(response.body().getData());
            }

            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }
        });
    }
}
