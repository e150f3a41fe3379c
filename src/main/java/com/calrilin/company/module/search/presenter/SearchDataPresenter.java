/*
 * Sends a keyword search request and hands the result to the bound SearchDataView. Common
 * parameters come from ParamUtil, the keyword is added, and a GET to the search endpoint runs
 * asynchronously. Success passes the response's data list to onGetSearch, and failure passes the
 * message to onError.
 */
package com.calrilin.company.module.search.presenter;

import android.util.ArrayMap;

import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.search.iview.SearchDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 按关键字搜索
 */
public class SearchDataPresenter extends BasePresenter<SearchDataView> {

    public void getSearch(String keyword) {
        // The common parameter map is fetched fresh, then the keyword is added under the key the
        // endpoint reads.
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("keyword", keyword);
        OkGo.<HttpDataResponse<List<StudySearchEntity>>>get(HttpApi.URL_SEARCH)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<StudySearchEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<StudySearchEntity>>> response) {
                        // The data list goes through unchanged, so a null or empty body is left
                        // for the view to handle.
                        viewer.onGetSearch(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
