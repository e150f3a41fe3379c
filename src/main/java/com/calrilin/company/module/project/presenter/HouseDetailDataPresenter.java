/*
 * Loads a house detail and sends its collect request on behalf of a HouseDetailDataView. Both
 * methods take the house id, stop early when it is null or empty, add it to ParamUtil's shared
 * parameters, and POST to their own endpoint. On success the parsed data goes to
 * onPostHouseDetailData or onPostHouseCollect. On failure the message goes to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.HouseDetail.HouseDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.HouseDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class HouseDetailDataPresenter extends BasePresenter<HouseDetailDataView> {

    public void postHouseDetailData(String id) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        // A null or empty id returns without a request, so the viewer gets neither a result nor an
        // error callback.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<HouseDetailEntity>>post("https://api.company.example/app/properties/getPropertyDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<HouseDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        HouseDetailDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<HouseDetailEntity>> response) {
                        // Only the data field of the HttpDataResponse envelope reaches the viewer.
                        HouseDetailDataPresenter.this.viewer.onPostHouseDetailData(response.body().getData());
                    }
                });
    }

    public void postHouseCollect(String id) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        // This is the same guard as in the detail request: without an id, no collect request is
        // made and nothing is reported.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<CollectEntity>>post("https://api.company.example/app/properties/collect")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        HouseDetailDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                        // The CollectEntity inside the response body goes to onPostHouseCollect,
                        // and this presenter keeps no record of it.
                        HouseDetailDataPresenter.this.viewer.onPostHouseCollect(response.body().getData());
                    }
                });
    }
}
