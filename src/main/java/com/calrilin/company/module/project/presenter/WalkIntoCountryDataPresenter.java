/*
 * Each public method starts a GET through OkGo with the shared parameters plus its own keys and
 * parses the JSON envelope with CustomGsonCallback. Only the envelope's data goes to the matching
 * onGet method of the view; a failure sends just the message to onError. The three requests are
 * independent, may finish in any order and are all tagged with the view.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.WalkIntoCountryDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Loads a country's entries, its grouped menu and one entry's detail.
 */
public class WalkIntoCountryDataPresenter extends BasePresenter<WalkIntoCountryDataView> {

    /**
     * page and pageSize are sent as decimal text, e.g. page 2 with pageSize 10 becomes "2" and
     * "10".
     */
    public void getWalkIntoCountryList(String countryId, int page, int pageSize) {
        // Parameters start from ParamUtil.getParam(); the keys added here replace any same-named
        // ones, as ArrayMap.put does.
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("countryId", countryId);
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The list comes from URL_WALKINTO_COUNTRY_DETAIL2, a different address from the
        // single-entry detail below.
        OkGo.<HttpDataResponse<PagingListEntity<WalkIntoCountryDetailEntity>>>get(HttpApi.URL_WALKINTO_COUNTRY_DETAIL2)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<WalkIntoCountryDetailEntity>>>(viewer) {
                    // Tagging with viewer lets all of this view's pending requests be cancelled
                    // together by that tag.
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<WalkIntoCountryDetailEntity>>> response) {
                        // The envelope is unwrapped here, so the view never sees its status
                        // fields.
                        viewer.onGetWalkIntoCountryList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        // The exception is dropped; the view gets only the message text.
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * Only countryId is added; the menu is not paged.
     */
    public void getWalkIntoCountryMenu(String countryId) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("countryId", countryId);
        // Declaring LinkedHashMap makes Gson build that map type, which keeps group keys in the
        // order they were read.
        OkGo.<HttpDataResponse<LinkedHashMap<String, List<WalkIntoCountryMenuEntity>>>>get(HttpApi.URL_WALKINTO_COUNTRY_MEUN)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<LinkedHashMap<String, List<WalkIntoCountryMenuEntity>>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<LinkedHashMap<String, List<WalkIntoCountryMenuEntity>>>> response) {
                        viewer.onGetWalkIntoCountryMenu(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * Takes an entry id rather than a country id.
     */
    public void getWalkIntoCountryDetail(String id) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("id", id);
        OkGo.<HttpDataResponse<WalkIntoCountryDetailEntity>>get(HttpApi.URL_WALKINTO_COUNTRY_DETAIL)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<WalkIntoCountryDetailEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<WalkIntoCountryDetailEntity>> response) {
                        // The view receives the data part of the envelope, not the whole response.
                        viewer.onGetWalkIntoCountryDetail(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
