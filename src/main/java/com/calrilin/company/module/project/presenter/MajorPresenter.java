/*
 * Loads major data for one study item through two POST requests and passes each result to the
 * attached MajorDataView. Each method starts from the map returned by ParamUtil.getParam() and
 * adds its own fields. It tags the request with the viewer, which is the key OkGo uses to find or
 * cancel requests by tag. CustomGsonCallback then sends a failure message to onError and the
 * unwrapped data payload to the matching view callback. The two methods do not depend on each
 * other and can be called in any order.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.MajorEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.MajorDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MajorPresenter extends BasePresenter<MajorDataView> {

    /**
     * studyId goes into the map with no emptiness check. The response is a plain list of
     * MajorEntity, not a paged one.
     */
    public void getMajorConditionList(String studyId){
        ArrayMap<String,String> params= ParamUtil.getParam();
        params.put("studyId",studyId);
        OkGo.<HttpDataResponse<List<MajorEntity>>>post("https://api.service.example/app/studyAbroad/getStudyMajorByStudyId").params(params).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<List<MajorEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<List<MajorEntity>>> response) {
                viewer.onGetMajorConditionList(response.body().getData());
            }
        });
    }




    /**
     * The page and pageSize values are sent as decimal strings, so page 2 and pageSize 20 become
     * "2" and "20".
     */
    public void getMajorList(String studyId, int page, int pageSize, String majorName){
        ArrayMap<String,String> map= ParamUtil.getParam();

        map.put("studyId",studyId);
        map.put("page",""+page);
        map.put("pageSize",""+pageSize);

        // A null or empty majorName adds no majorName key at all. The literal 全部 is sent as an
        // empty majorName, and any other value is sent as it is.
        if(!StringUtils.isEmpty(majorName)) {
            if(majorName.equals("全部")){
                map.put("majorName","");
            }else{
                map.put("majorName",majorName);
            }
        }


        OkGo.<HttpDataResponse<PagingListEntity<MajorEntity>>>post("https://api.service.example/app/studyAbroad/getSchoolMajorInfoList").params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<MajorEntity>>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<MajorEntity>>> response) {
                // The payload is one page wrapped in PagingListEntity, taken from the body by
                // getData().
                viewer.onGetMajorList(response.body().getData());
            }
        });
    }



}
