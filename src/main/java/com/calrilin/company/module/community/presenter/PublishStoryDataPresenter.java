/*
 * Sends a new story to the releaseStory endpoint and reports the result to the
 * PublishStoryDataView held in viewer. postPublishStory returns without a request when title,
 * content or companyId is empty. It then builds one of two POST requests, depending on whether
 * image URLs were given. Both requests send the stored token and the text fields as form
 * parameters, and hand the response data or error message back to the view.
 */
package com.calrilin.company.module.community.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.PublishStoryDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

/**
 * Description: 对于发表文章相关数据交互
 */
public class PublishStoryDataPresenter extends BasePresenter<PublishStoryDataView> {

    /**
     * companyId is sent under the key countryId, and a failed check gives the caller no callback
     * at all.
     */
    public void postPublishStory(String title, String content, String companyId, List<String> urls) {
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(companyId) || StringUtils.isEmpty(content))
            return;
        // A null or empty list takes this branch, so no imagesList key is sent.
        if (urls==null||urls.size()<=0){
            OkGo.<HttpDataResponse<String>>post("https://app.service.example/app/story/releaseStory")
                    .params("token", SPUtils.getInstance().getString("SP_TOKEN"))
                    .params("title",title)
                    .params("content",content)
                    .params("countryId",companyId)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            viewer.onPostPublishStory(response.body().getData());
                        }

                        @Override
                        public void _onError(BaseException baseException, String errorMsg) {
                            viewer.onError(errorMsg);
                        }

                        @Override
                        public void onStart(Request<HttpDataResponse<String>, ? extends Request> request) {
                            // super.onStart runs first, so the base callback's own start handling
                            // happens before the dialog is shown.
                            super.onStart(request);
                            viewer.showLoadingDialog("正在发表文章。。。");
                        }

                        @Override
                        public void onFinish() {
                            // OkGo calls onFinish after both success and error, so the dialog is
                            // closed on either outcome.
                            super.onFinish();
                            viewer.cancelLoadingDialog();
                        }
                    });
        }else {
            OkGo.<HttpDataResponse<String>>post("https://app.service.example/app/story/releaseStory")
                    .params("token", SPUtils.getInstance().getString("SP_TOKEN"))
                    .params("title",title)
                    .params("content",content)
                    .params("countryId",companyId)
                    .addUrlParams("imagesList",urls)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            viewer.onPostPublishStory(response.body().getData());
                        }

                        @Override
                        public void _onError(BaseException baseException, String errorMsg) {
                            viewer.onError(errorMsg);
                        }


                    });
        }
    }
}
