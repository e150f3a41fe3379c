/*
 * Loads three independent option sets for the study and tour screens: tour conditions, study
 * conditions and a country list. Each call sends only the base map from ParamUtil.getParam(), tags
 * the request with the viewer and has its own success callback. The calls share no state, so they
 * can run in any order or at the same time, and every failure goes to the same onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.entity.TourConditionEntity;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.StudyTourConditionDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StudyTourConditionPresenter extends BasePresenter<StudyTourConditionDataView> {

    /**
     * This is a POST with no extra fields. It returns a single TourConditionEntity, not a list.
     */
    public void getTourCondition() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<TourConditionEntity>>post("https://api.service.example/app/tour/getTourConditionalQueryList").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<TourConditionEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<TourConditionEntity>> response) {
                viewer.onGetTourCondition(response.body().getData());
            }
        });
    }

    /**
     * This mirrors getTourCondition against the study endpoint and delivers a StudyConditionEntity
     * to onGetStudyCondition.
     */
    public void getStudyCondition() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<StudyConditionEntity>>post("https://api.service.example/app/studyAbroad/getStudyQueryList").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<StudyConditionEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<StudyConditionEntity>> response) {
                viewer.onGetStudyCondition(response.body().getData());
            }
        });
    }

    /**
     * This one uses GET on a homePage endpoint, unlike the two POSTs above. It delivers a list of
     * TourCountryEntity.
     */
    public void getTourConutry() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<TourCountryEntity>>>get("https://api.service.example/app/homePage/getStudyAndTourCountryList").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<List<TourCountryEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<List<TourCountryEntity>>> response) {
                viewer.onGetTourConutry(response.body().getData());
            }
        });
    }
}
