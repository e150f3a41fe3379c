/*
 * Sends community interactions (reports, collects, comment likes and new comments) and fetches
 * paged comment lists, handing each result to a matching ReportDataView callback. Each method
 * starts from the common parameter map returned by ParamUtil.getParam(), adds its own fields and
 * fires an OkGo request tagged with viewer. The collect, like, comment and list methods choose
 * their endpoint by the string from: "4" selects a news path, "5" a story path and "9" an
 * intelligence path. Every request sends its failure message to viewer.onError.
 */
package com.calrilin.company.module.community.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.CommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.ReportDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Description: 处理评论、点赞、收藏、举报等交互的方法
 */
public class ReportDataPresenter extends BasePresenter<ReportDataView>{

    /**
     * Returns without a request when any of the four arguments is empty. All four are sent as
     * plain strings, so isComment carries whatever text the caller passes.
     */
    public void postReport(String sourceId,String typeId,String isComment, String content){
        // The map is fetched before the check, so an early return simply drops it.
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(sourceId)||StringUtils.isEmpty(typeId)||StringUtils.isEmpty(isComment)||StringUtils.isEmpty(content))
            return;
        params.put("sourceId",sourceId);
        params.put("typeId",typeId);
        params.put("isComment",isComment);
        params.put("content",content);
        OkGo.<HttpDataResponse<String>>post("https://app.service.example/app/tipOffs/addReport")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        viewer.onPostReport(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }
                });
    }

    /**
     * Only id is checked. from is compared with equals directly, so it must be non-null.
     */
    public void postCollect(String id,String from) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(id))
            return;
        params.put("id", id);
        String url = "";
        // For example, from = "5" with id = "12" posts id=12, plus the common parameters, to the
        // story collect endpoint.
        if (from.equals("4")) {
            url = "https://app.service.example/app/news/collect";
        } else if (from.equals("5")) {
            url = "https://app.service.example/app/story/collect";
        }else if (from.equals("9")){
            url= "https://app.service.example/app/intelligence/collect";
        }
        OkGo.<HttpDataResponse<CollectEntity>>post(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CollectEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CollectEntity>> response) {
                        viewer.onPostCollect(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }
                });
    }

    /**
     * position is never sent to the server. The callback captures it and returns it with the
     * PraiseEntity, so the view knows which list item the result belongs to.
     */
    public void postPraiseComment(String id,String from,int position) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(id))
            return;
        params.put("id", id);
        String url = "";
        if (from.equals("4")) {
            url = "https://app.service.example/app/news/praiseNewsComment";
        } else if (from.equals("5")) {
            url = "https://app.service.example/app/story/praiseStoryComment";
        }else if (from.equals("9")){
            url="https://app.service.example/app/intelligence/praiseIntelligenceComment";
        }
        OkGo.<HttpDataResponse<PraiseEntity>>post(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PraiseEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PraiseEntity>> response) {
                        viewer.onPostPraiseComment(response.body().getData(),position);
                    }

                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }
                });
    }

    /**
     * Both content and sourceId must be non-empty. The reply data is a plain string, passed
     * unchanged to onPostCommentStoryOrNews.
     */
    public void postCommentStoryOrNews(String sourceId, String content,String from) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        if (StringUtils.isEmpty(content) || StringUtils.isEmpty(sourceId))
            return;
        params.put("sourceId", sourceId);
        params.put("content", content);
        String url = "";
        if (from.equals("4")) {
            url = "https://app.service.example/app/news/commentNews";
        } else if (from.equals("5")) {
            url = "https://app.service.example/app/story/commentStory";
        }else if (from.equals("9")){
            url= "https://app.service.example/app/intelligence/commentIntelligence";
        }
        OkGo.<HttpDataResponse<String>>post(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        viewer.onPostCommentStoryOrNews(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }
                });
    }

    /**
     * No argument is checked here. The numbers become strings by concatenation, so pageNum 2 and
     * pageCount 10 are sent as "2" and "10".
     */
    public void getCommentList(String id, int pageNum, int pageCount,String from) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("id", id);
        params.put("page", pageNum + "");
        params.put("pageSize", pageCount + "");
        String url = "";
        if (from.equals("4")) {
            url = "https://app.service.example/app/news/dealCommentListPage";
        } else if (from.equals("5")) {
            url = "https://app.service.example/app/story/dealCommentListPage";
        }else if (from.equals("9")){
            url= "https://app.service.example/app/intelligence/dealCommentListPage";
        }
        // This is the only GET in the class, so OkGo puts the parameters in the query string. The
        // body is parsed as a PagingListEntity of CommentEntity.
        OkGo.<HttpDataResponse<PagingListEntity<CommentEntity>>>get(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<CommentEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<CommentEntity>>> response) {
                        viewer.onGetCommentList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException baseException, String errorMsg) {
                        viewer.onError(errorMsg);
                    }
                });
    }
}
