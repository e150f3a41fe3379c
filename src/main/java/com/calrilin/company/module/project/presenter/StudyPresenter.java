/*
 * Fetches one page of study items for a country through a GET request and delivers a
 * PagingListEntity of StudyEntity to the view. The method adds paging fields and up to seven
 * optional filters to the base map from ParamUtil.getParam(). It tags the request with the viewer
 * and routes failures to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.StudyDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class StudyPresenter extends BasePresenter<StudyDataView> {

    /**
     * countryId, page and pageSize are always sent, and countryId is sent even when it is null or
     * empty. Each of the seven string filters is added only when it is non-empty. Passing null or
     * "" for a filter therefore sends no key for it at all.
     */
    public void getStudyList(String countryId, int page, int pageSize, String educationType, String majorId,
                             String schoolType, String schoolAttribute, String nature, String ieltsLevel,
                             String toeflLevel){
        ArrayMap<String,String> map= ParamUtil.getParam();

        map.put("countryId",countryId);
        // For example, page 1 and pageSize 10 go out as "1" and "10".
        map.put("page",""+page);
        map.put("pageSize",""+pageSize);

        if(!StringUtils.isEmpty(educationType)){
            map.put("educationType",educationType);
        }

        if(!StringUtils.isEmpty(majorId)){
            map.put("majorId",majorId);
        }

        if(!StringUtils.isEmpty(schoolType)){
            map.put("schoolType",schoolType);
        }

        if(!StringUtils.isEmpty(schoolAttribute)){
            map.put("schoolAttribute",schoolAttribute);
        }

        if(!StringUtils.isEmpty(nature)){
            map.put("nature",nature);
        }

        if(!StringUtils.isEmpty(ieltsLevel)){
            map.put("ieltsLevel",ieltsLevel);
        }

        if(!StringUtils.isEmpty(toeflLevel)){
            map.put("toeflLevel",toeflLevel);
        }

        OkGo.<HttpDataResponse<PagingListEntity<StudyEntity>>>get("https://api.service.example/app/homePage/getStudyAbroadList").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<StudyEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<StudyEntity>>> response) {
                // The PagingListEntity is passed on exactly as the server returned it, with no
                // merging across pages.
                viewer.onGetStudyList(response.body().getData());
            }
        });
    }

}
