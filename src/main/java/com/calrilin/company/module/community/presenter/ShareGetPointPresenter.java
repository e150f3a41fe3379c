/*
 * Asks the server to award points after a share and passes the server's reply to the
 * ShareGetPointView.
 */
package com.calrilin.company.module.community.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Description: 分享后得到积分的数据请求
 */
public class ShareGetPointPresenter extends BasePresenter<ShareGetPointView> {

    /**
     * Sends only the common parameters from ParamUtil.getParam(), with no fields of its own. The
     * string data in the reply goes to onPostSendPointsByShare and any failure message goes to
     * onError. The request is tagged with viewer, so it can be cancelled together with the view's
     * other requests.
     */
    public void postSendPointsByShare(){
        ArrayMap<String, String> parp = ParamUtil.getParam();
        OkGo.<HttpDataResponse<String>>post("https://app.service.example/app/mine/doSendPointsByShare")
                .params(parp)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        viewer.onPostSendPointsByShare(response.body().getData());
                    }
                });
    }

}
