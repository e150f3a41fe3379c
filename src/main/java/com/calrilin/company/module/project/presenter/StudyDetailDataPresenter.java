/*
 * Sends three requests about one study item, all keyed by the same id. postStudyDetailData loads
 * the detail, postStudyCollect posts to the collect endpoint, and getProductServiceDetailList
 * loads a list of service fee entries. Each method builds the base map from ParamUtil.getParam()
 * and returns early on a null or empty id. Each request is tagged with the viewer, and any failure
 * message goes to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.StudyDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class StudyDetailDataPresenter extends BasePresenter<StudyDetailDataView> {

    public void postStudyDetailData(String id){
        ArrayMap<String,String> map= ParamUtil.getParam();
        // The base map is built before this check, so the check has no effect on it. A null or
        // empty id skips the request, and no view callback runs.
        if(StringUtils.isEmpty(id)){
            return;
        }
        map.put("id",id);
        OkGo.<HttpDataResponse<StudyDetailEntity>>post("https://api.service.example/app/studyAbroad/getStudyDetail").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<StudyDetailEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<StudyDetailEntity>> response) {
                // The StudyDetailEntity payload is unwrapped from the HttpDataResponse body.
                viewer.onPostStudyDetailData(response.body().getData());
            }
        });
    }

    public void postStudyCollect(String id){
        ArrayMap<String,String> map=ParamUtil.getParam();
        if(StringUtils.isEmpty(id)){
            return;
        }
        map.put("id",id);
        // Here tag is set before params. Both OkGo builder calls return the same request, so the
        // order makes no difference.
        OkGo.<HttpDataResponse<CollectEntity>>post("https://api.service.example/app/studyAbroad/collect").tag(viewer).params(map).execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                // The CollectEntity from the response is handed over unchanged. Any state change
                // that follows the collect call is left to the view.
                viewer.onPostStudyCollect(response.body().getData());
            }
        });
    }

    public void getProductServiceDetailList(String id){
        ArrayMap<String,String> params= ParamUtil.getParam();
        if(StringUtils.isEmpty(id)){
            return;
        }
        params.put("id",id);
        // This request uses GET, unlike the two POSTs above, so OkGo appends the id to the URL as
        // a query parameter.
        OkGo.<HttpDataResponse<List<ProductServiceFeeDetailEntity>>>get("https://api.service.example/app/studyAbroad/getProductServiceDetailList").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<List<ProductServiceFeeDetailEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<List<ProductServiceFeeDetailEntity>>> response) {
                viewer.onGetProductServiceDetailList(response.body().getData());
            }
        });
    }
}
