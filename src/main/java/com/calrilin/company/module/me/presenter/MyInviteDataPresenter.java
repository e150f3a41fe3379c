/*
 * Requests one page of the user's invited friends and passes it to the view. page and pageSize are
 * added to the ParamUtil map and sent by POST, while the team list uses GET. The asynchronous
 * callback routes a failure message to onError and the unwrapped page to onGetMyInviteData.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.MyInviteEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.MyInviteDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MyInviteDataPresenter extends BasePresenter<MyInviteDataView> {

    /**
     * 获取我的好友
     * @param page
     * @param pageSize
     */
    public void getMyInviteData(int page,int pageSize){
        ArrayMap<String,String> params= ParamUtil.getParam();
        // Paging values go as decimal strings; page 2 with pageSize 15 is sent as "2" and "15".
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The request is tagged with viewer, which groups it under the view so it can be cancelled
        // by that tag.
        OkGo.<HttpDataResponse<PagingListEntity<MyInviteEntity>>>post("https://service.example/app/mine/getMineGoodFriend")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<MyInviteEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<MyInviteEntity>>> response) {
                        viewer.onGetMyInviteData(response.body().getData());
                    }

                });
    }
}
