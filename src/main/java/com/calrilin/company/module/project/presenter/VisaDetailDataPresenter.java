/*
 * Sends two POST requests for a visa entry, one fetching its details and one marking it collected,
 * and passes each outcome to the attached view. Both methods follow the same path: take the
 * parameter map from ParamUtil, stop quietly when the id is empty, add the id, then post with the
 * view as the request tag. The parsed data goes to a view callback, and any error text goes to
 * onError. The viewer is used without a null check as the tag and inside both callbacks, so it
 * must be attached before either method is called.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.VisaDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class VisaDetailDataPresenter extends BasePresenter<VisaDetailDataView> {
    public void postVisaDetail(String id){
        ArrayMap param = ParamUtil.getParam();
        // An empty or null id returns before any request is made, so the view gets neither a
        // success nor an error callback.
        if(StringUtils.isEmpty(id)){return;}
        param.put("id", id);
        OkGo.<HttpDataResponse<VisaDetailEntity>>post("https://app.visa-service.example/app/visa/getVisaDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<VisaDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errmsg) {
                        viewer.onError(errmsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<VisaDetailEntity>> response) {
                        // The body's data is passed on as returned, so a response whose data is
                        // null reaches onPostVisaDetail as null.
                        viewer.onPostVisaDetail(response.body().getData());
                    }
                });
    }

    public void postVisaCollect(String id){
        ArrayMap param = ParamUtil.getParam();
        if(StringUtils.isEmpty(id)){return;}
        param.put("id", id);
        OkGo.<HttpDataResponse<CollectEntity>>post("https://app.visa-service.example/app/visa/collect")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errmsg) {
                        viewer.onError(errmsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                        // The collect result goes to its own view callback, so the view can tell
                        // it apart from a detail reply.
                        viewer.onPostVisaCollect(response.body().getData());
                    }
                });
    }
}
