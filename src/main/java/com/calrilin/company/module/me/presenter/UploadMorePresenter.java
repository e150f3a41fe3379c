/*
 * Uploads several local files in one multipart request and returns the list of strings that the
 * server sends back. The call happens only when the path list is non-empty and a token is stored
 * under SP_TOKEN in SPUtils preferences; otherwise nothing is sent and the view hears nothing. A
 * loading dialog is shown from the start of the request until it finishes, whether it succeeds or
 * fails.
 */
package com.calrilin.company.module.me.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.UploadMoreView;
import com.calrilin.company.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadMorePresenter extends BasePresenter<UploadMoreView> {

    public void uploadFileMore(List<String> filePath) {

        // The token is read here for the check and read again for the request, both times from the
        // same key.
        if (filePath != null && filePath.size() != 0 && !StringUtils.isEmpty(SPUtils.getInstance().getString("SP_TOKEN"))) {

            List<File> files = new ArrayList<>();
            // Paths are wrapped as File objects in list order, so the upload parts follow the
            // order of filePath.
            for (int i = 0; i < filePath.size(); i++) {
                files.add(new File(filePath.get(i)));
            }

            OkGo.<HttpDataResponse<List<String>>>post("https://app.company.example/app/file/uploadMore")
                    .params("token",SPUtils.getInstance().getString("SP_TOKEN"))
                    .addFileParams("files",files)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<List<String>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<List<String>>> response) {
                            // The view receives the list taken from the response wrapper's data
                            // field.
                            viewer.onUploadFileMore(response.body().getData());
                        }

                        @Override
                        public void onStart(Request<HttpDataResponse<List<String>>, ? extends Request> request) {
                            super.onStart(request);
                            viewer.showLoadingDialog("正在上传图片。。。");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Cancelling here closes the dialog on both the success and error
                            // paths.
                            viewer.cancelLoadingDialog();
                        }
                    });
        }
    }

}
