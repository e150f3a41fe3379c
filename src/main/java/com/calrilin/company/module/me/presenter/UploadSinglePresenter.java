/*
 * Uploads a single local file to the same upload endpoint as the positional variant, but returns
 * only the server data, with no slot index. The request is skipped silently when the path is empty
 * or no token is stored under SP_TOKEN. The view sees a loading dialog while the upload runs. It
 * then gets either onUploadFileSingle with the data or onError with the message.
 */
package com.calrilin.company.module.me.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.UploadSingleView;
import com.calrilin.company.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public class UploadSinglePresenter extends BasePresenter<UploadSingleView> {

    public void uploadFileSingle(String filePath) {


        // The token is checked first so that no upload is attempted without one; the view is not
        // told when either check fails.
        if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(SPUtils.getInstance().getString("SP_TOKEN"))) {

            File file = new File(filePath);

            // The file goes as a file part and the token as a plain form field in the same
            // request.
            OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/file/upload")
                    .params("file",file)
                    .params("token",SPUtils.getInstance().getString("SP_TOKEN"))
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            // Only the data field of the response wrapper reaches the view.
                            viewer.onUploadFileSingle(response.body().getData());
                        }

                        @Override
                        public void onStart(Request<HttpDataResponse<String>, ? extends Request> request) {
                            super.onStart(request);
                            viewer.showLoadingDialog("正在上传图片。。。");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The dialog is closed here, after success or failure alike.
                            viewer.cancelLoadingDialog();
                        }
                    });
        }
    }

}
