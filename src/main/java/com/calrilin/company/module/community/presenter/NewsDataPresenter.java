/*
 * Fetches a news item's detail and sends a praise for it, passing the results to the attached
 * view. Both methods build ParamUtil's base parameters plus the item ID and POST through OkGo
 * tagged with the viewer. Success data goes to the matching view callback and failures go to
 * viewer.onError.
 */
package com.calrilin.company.module.community.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.NewsDetailEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.NewsDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class NewsDataPresenter extends BasePresenter<NewsDataView> {


    /**
     * A null or empty id returns before any request is made, so the view gets no callback.
     */
    public void postNewsDetail(String id){
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)){
            return;
        }
        param.put("id", id);
        // The request is tagged with the viewer so it can be cancelled along with that view's
        // other requests.
        OkGo.<HttpDataResponse<NewsDetailEntity>>post("https://api.service.example/app/news/getNewsDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<NewsDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<NewsDetailEntity>> response) {
                        // Only the data part of the response envelope is passed on.
                        viewer.onPostNewsDetail(response.body().getData());
                    }
                });
    }

    /**
     * Same flow against the praise endpoint: the result goes to onPostPraiseNews, and an empty id
     * sends nothing.
     */
    public void postPraiseNews(String id){
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)){
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<PraiseEntity>>post("https://api.service.example/app/news/praiseNews")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PraiseEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PraiseEntity>> response) {
                        viewer.onPostPraiseNews(response.body().getData());
                    }
                });
    }
}
