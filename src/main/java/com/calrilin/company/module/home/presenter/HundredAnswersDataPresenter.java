/*
 * Loads a paged list of answers and the detail of a single answer for a HundredAnswersDataView,
 * each through one asynchronous OkGo GET whose result or error message is passed back to the view.
 * The list request matches the one in HomeDataPresenter. The detail request is skipped when no
 * answer id is given.
 */
package com.calrilin.company.module.home.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.HundredAnswersDetailEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.home.iview.HundredAnswersDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class HundredAnswersDataPresenter extends BasePresenter<HundredAnswersDataView> {
    public void getHundredAnswersList(int page, int pageSize) {
        ArrayMap params = ParamUtil.getParam();
        // Page values are turned into strings as sent, e.g. page 1 and pageSize 20 become "1" and
        // "20".
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        OkGo.<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>>get("https://api.example/app/answer/getAnswerList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>> response) {
                        viewer.onGetHundredAnswersList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    public void getHundredAnswersDetail(String answerId) {// 获取百科问答详情
        ArrayMap params = ParamUtil.getParam();
        // A null or empty answerId ends the call before any request is made, and the view gets
        // neither a success nor an error callback, so the caller gets no signal that nothing was
        // fetched.
        if (StringUtils.isEmpty(answerId)) return;
        params.put("answerId", answerId);
        OkGo.<HttpDataResponse<HundredAnswersDetailEntity>>get("https://api.example/app/answer/getAnswerDetail")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<HundredAnswersDetailEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<HundredAnswersDetailEntity>> response) {
                        // The detail is a single entity, not a list, and is passed on unchecked.
                        viewer.onGetHundredAnswersDetail(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
