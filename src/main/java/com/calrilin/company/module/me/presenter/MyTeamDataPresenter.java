/*
 * Requests one page of the user's team members and passes it to the view. page and pageSize are
 * added to the ParamUtil map and sent by GET. The asynchronous callback sends a failure message to
 * onError and the unwrapped PagingListEntity of MyTeamEntity to onGetMyTeamData.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.MyTeamEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.MyTeamDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MyTeamDataPresenter extends BasePresenter<MyTeamDataView> {

    /**
     * 获取我的团队
     * @param page
     * @param pageSize
     */
    public void getMyTeamData(int page,int pageSize){
        ArrayMap<String,String> params= ParamUtil.getParam();
        // Paging values go as decimal strings; page 1 with pageSize 10 is sent as "1" and "10".
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The request is tagged with viewer, so it can be cancelled together with the view's other
        // requests by that tag.
        OkGo.<HttpDataResponse<PagingListEntity<MyTeamEntity>>>get("https://service.example/app/mine/getMineTeam")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<MyTeamEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<MyTeamEntity>>> response) {
                        viewer.onGetMyTeamData(response.body().getData());
                    }

                });
    }
}
