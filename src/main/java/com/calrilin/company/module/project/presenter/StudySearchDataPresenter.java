/*
 * Serves the study search screen with two independent GET requests. getHotSearch loads a list of
 * HotStudySearchEntity using only the base parameters. getStudySearch loads a list of
 * StudySearchEntity filtered by optional search terms. Both tag the request with the viewer so it
 * can be cancelled by that tag, and both send failures to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.HotStudySearchEntity;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.StudySearchDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StudySearchDataPresenter extends BasePresenter<StudySearchDataView> {

    /**
     * No arguments are taken, so the request carries only what ParamUtil.getParam() supplies.
     */
    public void getHotSearch(){
        ArrayMap<String,String> params= ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<HotStudySearchEntity>>>get("https://api.service.example/app/studyAbroad/getPopularStudyList").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<List<HotStudySearchEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<List<HotStudySearchEntity>>> response) {
                viewer.onGetHotSearch(response.body().getData());
            }
        });
    }

    public void getStudySearch(String searchTerms){
        ArrayMap<String,String> map= ParamUtil.getParam();
        // An empty or null searchTerms does not stop the call. The request still goes out, just
        // without a searchTerms key.
        if(!StringUtils.isEmpty(searchTerms)){
            map.put("searchTerms",searchTerms);
        }
        OkGo.<HttpDataResponse<List<StudySearchEntity>>>get("https://api.service.example/app/studyAbroad/getStudyAllList").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<List<StudySearchEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<List<StudySearchEntity>>> response) {
                // Whatever list the server returns for the given terms is forwarded as it is,
                // including an empty one.
                viewer.onGetStudySearch(response.body().getData());
            }
        });
    }

}
