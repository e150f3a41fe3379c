/*
 * Sends the guide detail request and the guide praise request, then hands the results to the
 * attached view. Each method starts from ParamUtil's base parameters, adds the item ID and posts
 * through OkGo tagged with the viewer. On success it passes the response's data to the matching
 * view callback. Failures go to viewer.onError with the message supplied by CustomGsonCallback.
 */
package com.calrilin.company.module.community.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.AbroadGuideDetailEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.AbroadGuideDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class AbroadGuideDataPresenter extends BasePresenter<AbroadGuideDataView> {


    /**
     * When id is null or empty this returns without a request or a callback, so the view hears
     * nothing; otherwise the detail arrives in onPostAbroadGuideDetail.
     */
    public void postAbroadGuideDetail(String id){
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)){
            return;
        }
        param.put("id", id);
        // Tagging with the viewer lets OkGo cancel all of this view's requests by that tag; the
        // callback is given the viewer as well.
        OkGo.<HttpDataResponse<AbroadGuideDetailEntity>>post("https://api.service.example/app/intelligence/getIntelligenceDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<AbroadGuideDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<AbroadGuideDetailEntity>> response) {
                        // Only the data part of the response envelope reaches the view.
                        viewer.onPostAbroadGuideDetail(response.body().getData());
                    }
                });
    }

    /**
     * Same flow as the detail request, but against the praise endpoint; an empty id again sends
     * nothing.
     */
    public void postPraiseAbroadGuide(String id){
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)){
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<PraiseEntity>>post("https://api.service.example/app/intelligence/praiseIntelligence")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PraiseEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PraiseEntity>> response) {
                        viewer.onPostPraiseAbroadGuide(response.body().getData());
                    }
                });
    }
}
