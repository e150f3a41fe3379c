/*
 * Handles one tour item by its id. getTourDetail loads a TourDetailEntity, and postTourCollect
 * posts to the collect endpoint and returns a CollectEntity. Both start from ParamUtil.getParam(),
 * tag the request with the viewer and send failure messages to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.TourDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class TourDetailPresenter extends BasePresenter<TourDetailDataView> {

    /**
     * id goes into the map without an emptiness check, so a null or empty id still produces a
     * request.
     */
    public void getTourDetail(String id){
        ArrayMap<String,String> map= ParamUtil.getParam();
        map.put("id",id);
        OkGo.<HttpDataResponse<TourDetailEntity>>post("https://api.service.example/app/tour/getStudyTourDetail").tag(viewer).params(map).execute(new CustomGsonCallback<HttpDataResponse<TourDetailEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<TourDetailEntity>> response) {
                viewer.onGetTourDetail(response.body().getData());
            }
        });
    }

    public void postTourCollect(String id){
        ArrayMap<String,String> map=ParamUtil.getParam();
        // A null or empty id returns before the request, and the view receives no callback.
        if(StringUtils.isEmpty(id)){
            return;
        }
        map.put("id",id);
        OkGo.<HttpDataResponse<CollectEntity>>post("https://api.service.example/app/tour/collect").tag(viewer).params(map).execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                // The CollectEntity is forwarded to the view unchanged.
                viewer.onPostTourCollect(response.body().getData());
            }
        });
    }
}
