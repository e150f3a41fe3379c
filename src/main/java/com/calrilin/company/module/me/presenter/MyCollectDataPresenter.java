/*
 * Fetches one page of the user's collected items, authored articles or orders from the server and
 * hands the result to the attached view. Each public method builds a parameter map from ParamUtil,
 * adds paging values, picks an endpoint and response type, and starts an asynchronous OkGo request
 * tagged with the view. Results come back through CustomGsonCallback hooks: _onError forwards the
 * message to viewer.onError, and _onSuccess unwraps the HttpDataResponse with getData and passes
 * the page to the view method for that request. Each call returns before any result arrives, so
 * the view must handle its callbacks whenever they come.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.AbroadGuideEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.OnlineTeachEntity;
import com.calrilin.company.entity.OrderEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.entity.VisaEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.MyCollectDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 我的收藏数据接口请求
 */
public class MyCollectDataPresenter extends BasePresenter<MyCollectDataView> {
    /**
     * 获取我收藏的数据
     * @param page
     * @param pageSize
     * @param type
     */
    public void getMyCollectData(int page,int pageSize,String type){
        // Every branch of the switch shares this map, so the paging values are set once, before
        // the endpoint is chosen.
        ArrayMap<String,String> params= ParamUtil.getParam();
        // Paging values are sent as decimal strings: page 3 with pageSize 20 becomes "3" and "20".
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The type string picks both the endpoint and the entity class the page is read as. A
        // string that matches no case sends no request, so the view gets neither onError nor
        // onGetMyCollectData.
        switch (type){
            case "BUSINESS_TYPE_NEWS"://新闻资讯

                // The generic argument fixes the type the callback reads the body as, so each
                // branch must pair its endpoint with the entity that endpoint returns. Tagging
                // with viewer groups the request under the view, so requests can be cancelled by
                // that tag.
                OkGo.<HttpDataResponse<PagingListEntity<NewsEntity>>>get("https://service.example/app/mine/getMyNewsCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<NewsEntity>>>(viewer) {
                            // Only the error message reaches the view; the BaseException is not
                            // passed on.
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<NewsEntity>>> response) {
                                // Every branch delivers through the same onGetMyCollectData,
                                // whatever its entity type, so the view has to interpret the page
                                // by the type it asked for.
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                // Each case ends in break; without it, execution would fall into the next case and
                // fire a second request to a different endpoint.
                break;
            // Same flow as the news branch, but the endpoint and the page type change to
            // HouseEntity.
            case "BUSINESS_TYPE_HOUSE"://海外房产

                OkGo.<HttpDataResponse<PagingListEntity<HouseEntity>>>get("https://service.example/app/mine/getMyPropertyCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<HouseEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<HouseEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as ImmigrantEntity.
            case "BUSINESS_TYPE_IMMIGRANT"://移民资讯

                OkGo.<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>get("https://service.example/app/mine/getMyImmigrantCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as StudyEntity.
            case "BUSINESS_TYPE_STUDY"://留学

                OkGo.<HttpDataResponse<PagingListEntity<StudyEntity>>>get("https://service.example/app/mine/getMyStudyCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<StudyEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<StudyEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as TourEntity.
            case "BUSINESS_TYPE_TOUR"://海外游学

                OkGo.<HttpDataResponse<PagingListEntity<TourEntity>>>get("https://service.example/app/mine/getMyStudyTourCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<TourEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<TourEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as OnlineTeachEntity.
            case "BUSINESS_TYPE_ONLINETEACH"://在线课程

                OkGo.<HttpDataResponse<PagingListEntity<OnlineTeachEntity>>>get("https://service.example/app/mine/getMyCourseCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<OnlineTeachEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<OnlineTeachEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as ImmigrantStoryEntity.
            case "BUSINESS_TYPE_IMMIGRANT_STORY"://移民故事
                OkGo.<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>get("https://service.example/app/mine/getMyStoryCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
            // Same flow as the news branch, with pages read as VisaEntity.
            case "BUSINESS_TYPE_VISA"://签证服务
                OkGo.<HttpDataResponse<PagingListEntity<VisaEntity>>>get("https://service.example/app/mine/getMyVisaCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<VisaEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<VisaEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                  break;
            // Same flow as the news branch, with pages read as AbroadGuideEntity.
            case "BUSINESS_TYPE_ABROAD_GUIDE"://出国指导
                OkGo.<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>>get("https://service.example/app/mine/getMyInformationCollect")
                        .params(params)
                        .tag(viewer)
                        .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>>(viewer) {
                            @Override
                            public void _onError(BaseException baseException, String errorMsg){
                                viewer.onError(errorMsg);
                            }

                            @Override
                            public void _onSuccess(Response<HttpDataResponse<PagingListEntity<AbroadGuideEntity>>> response) {
                                viewer.onGetMyCollectData(response.body().getData());
                            }

                        });
                break;
        }
    }
    /**
     * 获取我的文章数据
     * @param url
     * @param page
     * @param pageSize
     */
    public void getMyArticleData(int page,int pageSize,String url){
        // StringUtils.isEmpty is true for null as well as for "", so either value returns at once:
        // no request is sent and the view gets no callback.
        if(StringUtils.isEmpty(url)){
            return;
        }
        // Uses the same paging parameters as the collection lists, for example page 1 and pageSize
        // 10 sent as "1" and "10".
        ArrayMap<String,String> params= ParamUtil.getParam();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // The caller supplies the whole endpoint, but the body is always read as pages of
        // ImmigrantStoryEntity, so any url passed here must return that shape.
        OkGo.<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>get(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantStoryEntity>>> response) {
                        // Results go to onGetMyArticleData, which is separate from
                        // onGetMyCollectData, so one view can receive both kinds of list without
                        // mixing them.
                        viewer.onGetMyArticleData(response.body().getData());
                    }

                });
    }

    /**
     * 获取我的订单
     * @param page
     * @param pageSize
     * @param contractStatus
     * @param businessType
     */
    public void getMyOrderData(int page,int pageSize,String contractStatus,String businessType){
        ArrayMap<String,String> params= ParamUtil.getParam();
        // A null or empty contractStatus leaves the key out of the map, so the server gets no
        // status filter rather than an empty one.
        if(!StringUtils.isEmpty(contractStatus)) {
            params.put("contractStatus", contractStatus);
        }
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        String url="";
        // "BUSINESS_TYPE_TUIGUANGORDER" selects the first order endpoint and
        // "BUSINESS_TYPE_MYALLORDER" the second. Both use the same paging and status parameters.
        if(businessType.equals("BUSINESS_TYPE_TUIGUANGORDER")) {
            url = "https://service.example/app/mine/getExtensionOrderNew";
        }else if(businessType.equals("BUSINESS_TYPE_MYALLORDER")){
            url = "https://service.example/app/mine/getMyProductOrderNew";
        }
        // Both order endpoints are read as pages of OrderEntity and delivered to onGetMyOrderData.
        OkGo.<HttpDataResponse<PagingListEntity<OrderEntity>>>get(url)
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<OrderEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<OrderEntity>>> response) {
                        viewer.onGetMyOrderData(response.body().getData());
                    }

                });
    }
}
