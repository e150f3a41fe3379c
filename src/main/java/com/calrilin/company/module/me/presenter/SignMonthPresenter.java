/*
 * Fetches this month's sign-in records by POST and passes them to the view. Only the ParamUtil map
 * is sent, with no paging. The asynchronous callback sends a failure message to onError and the
 * unwrapped list of SignDayEntity to onPostGetThisMonthSign.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.SignDayEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.SignMonthView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SignMonthPresenter extends BasePresenter<SignMonthView> {
    public void postGetThisMonthSign(){
        // No month is sent, so the server decides which month counts as the current one.
        ArrayMap<String,String> params= ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<SignDayEntity>>>post("https://service.example/app/sign/getThisMonthSign")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<SignDayEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<SignDayEntity>>> response) {
                        // The data is a plain List of SignDayEntity rather than a
                        // PagingListEntity, so the whole month arrives in one response.
                        viewer.onPostGetThisMonthSign(response.body().getData());
                    }

                });
    }
}
