/*
 * Fetches option lists for the country and study major questions. Both public methods send the
 * same GET through getOptions, differing only in URL, and hand the parsed list to the viewer's
 * onGetSpeciesList or the failure message to its onError.
 */
package com.calrilin.company.module.testevaluation.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.testevaluation.iview.SpeciesDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Loads the options of the two assessment questions that have their own endpoint: the immigration
 * countries and the study majors.
 */
public class AssessmentDataPresenter extends BasePresenter<SpeciesDataView> {

    public void getLikeCountries() {
        getOptions(HttpApi.URL_ASSESSMENT_LIKECOUNTRY);
    }

    public void getStudySpecies() {
        getOptions(HttpApi.URL_ASSESSMENT_STUDYSPECIESLIST);
    }

    private void getOptions(String url) {
        // Only the common parameters from ParamUtil.getParam are sent; these questions take no id.
        ArrayMap<String, String> params = ParamUtil.getParam();
        // Tagging the request with the viewer lets OkGo cancel it by that tag.
        OkGo.<HttpDataResponse<List<SpeciesEntity>>>get(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<SpeciesEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<SpeciesEntity>>> response) {
                        // getData is passed on unchecked, so the view receives a null or empty
                        // list as it is.
                        viewer.onGetSpeciesList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
