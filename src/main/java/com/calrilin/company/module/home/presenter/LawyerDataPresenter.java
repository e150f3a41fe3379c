/*
 * Fetches the lawyer list for a LawyerDataView with one asynchronous GET and passes either the
 * response data or the error message back to the view.
 */
package com.calrilin.company.module.home.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.home.iview.LawyerDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LawyerDataPresenter extends BasePresenter<LawyerDataView> {
    public void getLawyerList() {
        // The request sends no arguments beyond the base parameters.
        // HomeDataPresenter.getLawyerList calls the same endpoint.
        ArrayMap params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<LawyerEntity>>>get("https://api.example/app/homePage/getLawyerList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<LawyerEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<LawyerEntity>>> response) {
                        // The view must still be attached when the reply arrives, since viewer is
                        // dereferenced directly.
                        viewer.onGetLawyerList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        // Only the message is forwarded; the exception object is discarded.
                        viewer.onError(msg);
                    }
                });
    }
}
