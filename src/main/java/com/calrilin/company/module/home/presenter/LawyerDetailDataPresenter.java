/*
 * Requests one lawyer's detail by id for a LawyerDetailDataView and forwards the resulting entity
 * or an error message to it.
 */
package com.calrilin.company.module.home.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.LawyerDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.home.iview.LawyerDetailDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LawyerDetailDataPresenter extends BasePresenter<LawyerDetailDataView> {
    public void getLawyerDetail(String lawyerId) {
        ArrayMap params = ParamUtil.getParam();
        // A null or empty lawyerId returns silently: no request is made and neither view callback
        // fires.
        if (StringUtils.isEmpty(lawyerId)) return;
        // The id goes out unchanged as the lawyerId query parameter.
        params.put("lawyerId", lawyerId);
        OkGo.<HttpDataResponse<LawyerDetailEntity>>get("https://api.example/app/lawyer/getLawyerDetails")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<LawyerDetailEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<LawyerDetailEntity>> response) {
                        // The detail arrives as a single LawyerDetailEntity and is passed on
                        // without checks.
                        viewer.onGetLawyerDetail(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        // Failures reach the view only as a message string.
                        viewer.onError(msg);
                    }
                });
    }
}
