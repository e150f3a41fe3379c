/*
 * Loads one page of houses, optionally filtered by country, and passes it to a HouseDataView.
 * getListHouse adds either a country filter or a hot flag, plus paging, to ParamUtil's shared
 * parameters. It then sends a GET and calls onGetListHouse with the parsed page, or onError with
 * the failure message.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.HouseDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class HouseDataPresenter extends BasePresenter<HouseDataView> {

    public void getListHouse(String countryId, int page, int pageSize) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        //-1 表示不按国家筛选，改取热门
        if (!countryId.equals("-1")) {
            param.put("countryId", countryId);
        }
        // The two checks are exclusive: "-1" sends hot=1 and no countryId, and any other id sends
        // countryId and no hot. countryId must be non-null, because equals is called on it.
        if (countryId.equals("-1")) {
            param.put("hot", "1");
        }
        // Paging values are sent as strings, so page 2 with pageSize 10 becomes "2" and "10".
        param.put("page", "" + page);
        param.put("pageSize", "" + pageSize);
        OkGo.<HttpDataResponse<PagingListEntity<HouseEntity>>>get("https://api.company.example/app/homePage/getPropertiesList")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<HouseEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        HouseDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<HouseEntity>>> response) {
                        HouseDataPresenter.this.viewer.onGetListHouse(response.body().getData());
                    }
                });
    }
}
