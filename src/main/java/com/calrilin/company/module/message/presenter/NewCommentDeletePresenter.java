/*
 * Presenter that sends a comment message id to the message update endpoint. It returns the
 * server's string data, with the caller's list position, to a NewCommentDeleteView. Failures go to
 * the view's onError instead of onPostDelete.
 */
package com.calrilin.company.module.message.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.message.iview.NewCommentDeleteView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class NewCommentDeletePresenter extends BasePresenter<NewCommentDeleteView> {

    /**
     * Only the id is posted alongside the common parameters. position stays on the client and is
     * captured by the callback.
     */
    public void postDelete(String id, int position) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("id", id);
        OkGo.<HttpDataResponse<String>>post("https://app.server.example/app/message/updateMessageCustomer")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        // The string data is passed through unchecked, so the view gets null if
                        // the server sends none.
                        viewer.onPostDelete(response.body().getData(), position);
                    }
                });
    }
}
