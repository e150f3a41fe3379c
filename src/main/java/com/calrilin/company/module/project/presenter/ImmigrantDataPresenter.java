/*
 * Loads one page of houses, immigrant items, study items or visa items, as chosen by businessType,
 * and passes it to an ImmigrantDataView. getListImmigrant first builds shared query parameters
 * from ParamUtil.getParam: the country filter, the hot flag and paging. It then sends a GET to the
 * list endpoint for the chosen type and parses the body into a PagingListEntity of the matching
 * entity. Because the viewer has the raw ImmigrantDataView type, every branch passes its page to
 * the same onGetListImmigrant callback. Errors go to onError with the message.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.VisaEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.ImmigrantDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ImmigrantDataPresenter<T> extends BasePresenter<ImmigrantDataView> {

    /**
     * countryId, hot and businessType must be non-null, because equals is called on each.
     * educationType may be null or empty, and in that case it is left out.
     */
    public void getListImmigrant(String countryId, String hot, int page, int pageSize, String businessType, String educationType) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        //-1 表示不按国家筛选
        if (!countryId.equals("-1")) {
            param.put("countryId", countryId);
        }
        // Unlike in HouseDataPresenter, hot is not derived from countryId. It is sent only when
        // the caller passes exactly "1", and it can be combined with a countryId.
        if (hot.equals("1")) {
            param.put("hot", hot);
        }
        // Paging is sent as strings, so page 1 with pageSize 20 becomes "1" and "20".
        param.put("page", "" + page);
        param.put("pageSize", "" + pageSize);
        // Only one branch runs. A businessType outside these four sends no request and produces no
        // callback at all.
        if (businessType.equals("BUSINESS_TYPE_HOUSE")) {
            OkGo.<HttpDataResponse<PagingListEntity<HouseEntity>>>get("https://api.company.example/app/homePage/getPropertiesList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<HouseEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException exception, String errMsg) {
                            ImmigrantDataPresenter.this.viewer.onError(errMsg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<HouseEntity>>> response) {
                            // The raw viewer type lets a page of HouseEntity reach
                            // onGetListImmigrant, so the receiver must know which entity type it
                            // asked for.
                            ImmigrantDataPresenter.this.viewer.onGetListImmigrant(response.body().getData());
                        }
                    });
        } else if (businessType.equals("BUSINESS_TYPE_IMMIGRANT")) {
            // Immigrant lists use the same endpoint as ImmigrantDataPresenter2, but without its
            // rule that "-1" turns on hot.
            OkGo.<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>get("https://api.company.example/app/homePage/getImmigrantList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException exception, String errMsg) {
                            ImmigrantDataPresenter.this.viewer.onError(errMsg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantEntity>>> response) {
                            ImmigrantDataPresenter.this.viewer.onGetListImmigrant(response.body().getData());
                        }
                    });
        } else if (businessType.equals("BUSINESS_TYPE_STUDY")) {
            // educationType is added only for study lists and only when it is non-empty, so the
            // other branches never send it.
            if (!StringUtils.isEmpty(educationType)){
                param.put("educationType", educationType);
            }
            OkGo.<HttpDataResponse<PagingListEntity<StudyEntity>>>get("https://api.company.example/app/homePage/getStudyAbroadList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<StudyEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException exception, String errMsg) {
                            ImmigrantDataPresenter.this.viewer.onError(errMsg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<StudyEntity>>> response) {
                            ImmigrantDataPresenter.this.viewer.onGetListImmigrant(response.body().getData());
                        }
                    });
        } else if (businessType.equals("BUSINESS_TYPE_VISA")) {
            // Visa lists reuse the shared parameters and add no extra filter.
            OkGo.<HttpDataResponse<PagingListEntity<VisaEntity>>>get("https://api.company.example/app/homePage/getVisaList")
                    .params(param)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<VisaEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException exception, String errMsg) {
                            ImmigrantDataPresenter.this.viewer.onError(errMsg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<VisaEntity>>> response) {
                            ImmigrantDataPresenter.this.viewer.onGetListImmigrant(response.body().getData());
                        }
                    });
        }

    }

}
