/*
 * Loads paged community lists, story details and story praises for one view. getListImmigrantStory
 * picks one of three GET endpoints from a list-type label and reports through
 * onGetListImmigrantStory whatever the element type. The story detail and praise methods POST an
 * ID and report through their own callbacks. Every request starts from ParamUtil's base
 * parameters, is tagged with the viewer and sends failures to viewer.onError.
 */
package com.calrilin.company.module.community.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.AbroadGuideEntity;
import com.calrilin.company.entity.ImmigrantStoryDetailEntity;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.community.iview.ImmigrantStoryDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * The view type is used raw, so onGetListImmigrantStory accepts pages of any element type; the
 * view must read each page as the type it asked for.
 */
public class ImmigrantStoryDataPresenter extends BasePresenter<ImmigrantStoryDataView> {

    /**
     * type selects the endpoint and must be non-null; a type other than the three labels matched
     * below sends nothing and calls back nothing.
     */
    public void getListImmigrantStory(int page, int size, String type, String sort, String countryId) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        // Page and size are sent as decimal strings; for example, page 2 and size 10 become "2"
        // and "10".
        param.put("page", page + "");
        param.put("pageSize", size + "");
        String tmpSort = "1";
        String tmpCountry = "";
        // For example, a null sort gives sortType "1" and sort "3" gives "3"; a null countryId
        // gives an empty countryId. Both keys are therefore always sent.
        if (!StringUtils.isEmpty(sort)) {
            tmpSort = sort;
        }
        if (!StringUtils.isEmpty(countryId)) {
            tmpCountry = countryId;
        }
        param.put("sortType", tmpSort);
        param.put("countryId", tmpCountry);

        //sortType 缺省为 1，countryId 缺省为空串；按列表类型选择接口

        if (type.equals("海外故事")) {
            // Story list, parsed as pages of ImmigrantStoryEntity.
            OkGo.<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>get("https://api.service.example/app/story/getStoryList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String msg) {
                            // Errors from all three list endpoints reach the same onError, so the
                            // callback alone does not tell the view which list failed.
                            viewer.onError(msg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>> response) {
                            viewer.onGetListImmigrantStory(response.body().getData());
                        }
                    });
        } else if (type.equals("海外头条")) {
            // News list: same parameters, parsed as pages of NewsEntity but delivered through the
            // same callback.
            OkGo.<HttpDataResponse<PagingListEntity<NewsEntity>>>get("https://api.service.example/app/news/getNewsPageList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<NewsEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String msg) {
                            viewer.onError(msg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<NewsEntity>>> response) {
                            viewer.onGetListImmigrantStory(response.body().getData());
                        }
                    });
        } else if (type.equals("出国指南")) {
            // Guide list, parsed as pages of AbroadGuideEntity and again delivered through
            // onGetListImmigrantStory.
            OkGo.<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>>get("https://api.service.example/app/intelligence/getIntelligenceList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String msg) {
                            viewer.onError(msg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>> response) {
                            viewer.onGetListImmigrantStory(response.body().getData());
                        }
                    });
        }
    }

    /**
     * position is not sent to the server; the callback closure carries it and hands it back with
     * the praise result so the view can update that row. An empty id returns without a callback.
     */
    public void postPraiseStory(String id, final int position) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<PraiseEntity>>post("https://api.service.example/app/story/praiseStory")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PraiseEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PraiseEntity>> response) {
                        viewer.onPostPraiseStory(response.body().getData(), position);
                    }
                });
    }

    /**
     * Posts the story ID to get its detail; an empty id returns without a request or a callback.
     */
    public void postImmigrantStoryDetail(String id) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        if (StringUtils.isEmpty(id)) {
            return;
        }
        param.put("id", id);
        OkGo.<HttpDataResponse<ImmigrantStoryDetailEntity>>post("https://api.service.example/app/story/getStoryDetail")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<ImmigrantStoryDetailEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<ImmigrantStoryDetailEntity>> response) {
                        viewer.onPostImmigrantStoryDetail(response.body().getData());
                    }
                });
    }
}
