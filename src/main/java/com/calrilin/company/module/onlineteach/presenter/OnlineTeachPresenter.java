/*
 * Sends the two course requests for an OnlineTeachDataView: a GET for the course detail and a POST
 * that collects the course. Both carry the shared base parameters plus the course id. Each request
 * is tagged with the viewer, so pending calls can be cancelled by that tag. On success the
 * callback passes the response's data field to the matching view method; on failure it passes the
 * error message to onError.
 */
package com.calrilin.company.module.onlineteach.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.api.HttpApi;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.OnlineTeachEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.onlineteach.iview.OnlineTeachDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Loads a course's detail and toggles its collect state; an empty id sends nothing.
 */
public class OnlineTeachPresenter extends BasePresenter<OnlineTeachDataView> {

    /**
     * An empty or null id returns before any request is sent, so neither onGetOnlineTeach nor
     * onError is called and the view gets no answer.
     */
    public void getOnlineTeach(String id) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)) {
            return;
        }
        params.put("id", id);
        OkGo.<HttpDataResponse<OnlineTeachEntity>>get(HttpApi.URL_ONLINE_TEACH_DETAIL)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<OnlineTeachEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<OnlineTeachEntity>> response) {
                        // The view receives whatever getData returns, null included.
                        viewer.onGetOnlineTeach(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * Follows the same empty-id rule and the same reply handling as getOnlineTeach, but sends a
     * POST to the collect endpoint.
     */
    public void postOnlineTeachCollect(String id) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)) {
            return;
        }
        params.put("id", id);
        OkGo.<HttpDataResponse<CollectEntity>>post(HttpApi.URL_ONLINE_TEACH_COLLECT)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                        viewer.onPostOnlineTeachCollect(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
