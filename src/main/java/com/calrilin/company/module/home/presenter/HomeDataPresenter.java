/*
 * Fetches the data for a home screen through six independent GET requests, each handing its result
 * to one matching callback on the attached HomeDataView. Every method builds a parameter map from
 * ParamUtil, issues the request with OkGo, tags it with the view, and receives the reply through a
 * CustomGsonCallback typed to an HttpDataResponse wrapper. The requests are asynchronous and share
 * no state besides viewer, so they can be called in any order or together, and their replies
 * arrive in no fixed order. All failures go to the same onError, which carries only a message.
 */
package com.calrilin.company.module.home.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.BannerEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PushSchoolEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.home.iview.HomeDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Every callback dereferences viewer when the response arrives, so a view must be attached to this
 * presenter before a method is called and still be set when the reply comes back.
 */
public class HomeDataPresenter extends BasePresenter<HomeDataView> {
    public void getBannerList() {
        // Only the shared base parameters go out here; the fixed home lists take no query
        // arguments of their own.
        ArrayMap params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<BannerEntity>>>get("https://api.example/app/homePage/getBannerList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<BannerEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<BannerEntity>>> response) {
                        // The data field is handed on without a null or emptiness check, so the
                        // view has to cope with whatever the server put there.
                        viewer.onGetBannerList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        // The exception is dropped and only the message reaches the view, so a
                        // failure here looks the same as a failure from any other method of this
                        // presenter.
                        viewer.onError(msg);
                    }
                });
    }

    public void getAdHouseSourceList() {
        ArrayMap params = ParamUtil.getParam();
        // Same flow as getBannerList; only the endpoint, the entity type and the view callback
        // differ.
        OkGo.<HttpDataResponse<List<HouseEntity>>>get("https://api.example/app/homePage/getSuperProperties")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<HouseEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<HouseEntity>>> response) {
                        viewer.onGetAdHouseSourceList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    public void getLawyerList() {
        ArrayMap params = ParamUtil.getParam();
        // This is the same request that LawyerDataPresenter.getLawyerList makes, but the result
        // goes to HomeDataView instead.
        OkGo.<HttpDataResponse<List<LawyerEntity>>>get("https://api.example/app/homePage/getLawyerList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<LawyerEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<LawyerEntity>>> response) {
                        viewer.onGetLawyerList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    public void getNewsList() {
        ArrayMap params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<NewsEntity>>>get("https://api.example/app/homePage/getNewsList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<NewsEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<NewsEntity>>> response) {
                        viewer.onGetNewsList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * Asks for one page of answers. page and pageSize are sent as given, with no range check, so
     * the server decides what the first page is.
     */
    public void getHundredAnswersList(int page, int pageSize) {
        ArrayMap params = ParamUtil.getParam();
        // Integers become strings for the query, e.g. page 2 and pageSize 10 are sent as "2" and
        // "10".
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        OkGo.<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>>get("https://api.example/app/answer/getAnswerList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<HundredAnswersEntity>>> response) {
                        // Unlike the other home lists, the result is a PagingListEntity, not a
                        // plain List.
                        viewer.onGetHundredAnswersList(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    public void getPushSchool() {
        ArrayMap params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<List<PushSchoolEntity>>>get("https://api.example/app/homePage/getStudyAbroadByHomePage")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<PushSchoolEntity>>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<PushSchoolEntity>>> response) {
                        viewer.onGetPushSchool(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException exception, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
