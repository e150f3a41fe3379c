/*
 * Loads an immigrant item's detail and sends its collect request on behalf of an
 * ImmigrantDetailDataView. Both methods take the item id, return early when it is null or empty,
 * add it to ParamUtil's shared parameters, and POST to their own endpoint. On success the parsed
 * data goes to onPostImmigrantDetailData or onPostImmigrantCollect. On failure the message goes to
 * onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.ImmigrantDetail.ImmigrantDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.ImmigrantDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ImmigrantDetailDataPresenter extends BasePresenter<ImmigrantDetailDataView> {

    public void postImmigrantDetailData(String id) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        // With a null or empty id, no request is sent and the viewer receives no callback, not
        // even onError.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        // The request is tagged with the viewer so that OkGo can cancel it by that tag.
        OkGo.<HttpDataResponse<ImmigrantDetailEntity>>post("https://api.company.example/app/immigrant/getImmigrantDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<ImmigrantDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        ImmigrantDetailDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<ImmigrantDetailEntity>> response) {
                        ImmigrantDetailDataPresenter.this.viewer.onPostImmigrantDetailData(response.body().getData());
                    }
                });
    }

    public void postImmigrantCollect(String id) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        // This is the same early return as in the detail load: a missing id means no collect
        // request and no callback.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<CollectEntity>>post("https://api.company.example/app/immigrant/collect")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        ImmigrantDetailDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                        // The CollectEntity from the response body goes straight to the viewer,
                        // and nothing is stored here.
                        ImmigrantDetailDataPresenter.this.viewer.onPostImmigrantCollect(response.body().getData());
                    }
                });
    }
}
