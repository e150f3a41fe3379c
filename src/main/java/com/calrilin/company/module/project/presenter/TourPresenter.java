/*
 * Fetches one page of tours for a country through a POST request and passes the PagingListEntity
 * of TourEntity to onGetTourList. Paging fields and up to three optional filters are added to the
 * base map from ParamUtil.getParam(). The request is tagged with the viewer, and failures go to
 * onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.TourDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TourPresenter extends BasePresenter<TourDataView>{

    public void getTourList(String countryId, int page, int pageSize, String educationType,
                            String tourPeriodId, String sortType){
        // countryId, page and pageSize are always sent. educationType, tourPeriodId and sortType
        // are sent only when non-empty. For example, page 3 with pageSize 10 and no filters sends
        // "3", "10" and the countryId.
        ArrayMap<String,String> map= ParamUtil.getParam();
        map.put("countryId",countryId);
        map.put("page",""+page);
        map.put("pageSize",""+pageSize);
        if(!StringUtils.isEmpty(educationType)){
            map.put("educationType",educationType);
        }
        if(!StringUtils.isEmpty(tourPeriodId)){
            map.put("tourPeriodId",tourPeriodId);
        }
        if(!StringUtils.isEmpty(sortType)){
            map.put("sortType",sortType);
        }

        OkGo.<HttpDataResponse<PagingListEntity<TourEntity>>>post("https://api.service.example/app/tour/getTourList").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<TourEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<TourEntity>>> response) {
                viewer.onGetTourList(response.body().getData());
            }
        });
    }
}
