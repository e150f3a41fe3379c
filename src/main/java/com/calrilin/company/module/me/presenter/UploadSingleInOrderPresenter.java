/*
 * Uploads one local file with the stored token and reports the server's result together with a
 * position supplied by the caller. An empty path or a missing SP_TOKEN means no request and no
 * callback. Each call's callback captures its own position. If several uploads are started with
 * different positions, each result can still be matched to its slot, whatever order the results
 * come back in. A loading dialog spans each request.
 */
package com.calrilin.company.module.me.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.UploadSingleInOrderView;
import com.calrilin.company.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public class UploadSingleInOrderPresenter extends BasePresenter<UploadSingleInOrderView> {

    /**
     * position is not sent to the server; it is only passed back with the result, so the caller can
     * tell which slot the upload was for.
     */
    public void uploadFileSingle(String filePath,int position) {

        // Both the path and the stored token must be non-empty, or the upload is skipped with no
        // feedback to the view.
        if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(SPUtils.getInstance().getString("SP_TOKEN"))) {

            File file = new File(filePath);

            OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/file/upload")
                    .params("file",file)
                    .params("token",SPUtils.getInstance().getString("SP_TOKEN"))
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            // The error path does not pass position back, so the view cannot tell
                            // which slot failed.
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            // The same position the caller passed in is returned here, unchanged,
                            // alongside the server data.
                            viewer.onUploadFileSingle(response.body().getData(),position);
                        }

                        @Override
                        public void onStart(Request<HttpDataResponse<String>, ? extends Request> request) {
                            super.onStart(request);
                            viewer.showLoadingDialog("正在上传图片。。。");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Cancelling in onFinish covers both success and error, so the dialog
                            // never stays open after a request ends.
                            viewer.cancelLoadingDialog();
                        }
                    });
        }
    }

}
