/*
 * Loads one page of immigrant items, optionally filtered by country, and passes it to an
 * ImmigrantDataView2. getListImmigrant adds either a countryId or a hot flag, plus paging, to
 * ParamUtil's shared parameters. It then sends a GET and calls onGetListImmigrant with the parsed
 * page, or onError with the failure message.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.ImmigrantDataView2;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ImmigrantDataPresenter2 extends BasePresenter<ImmigrantDataView2> {

    public void getListImmigrant(String countryId, int page, int pageSize) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        //-1 表示不按国家筛选，改取热门
        if (!countryId.equals("-1")) {
            param.put("countryId", countryId);
        }
        // countryId must be non-null. "-1" sends hot=1 without countryId, and any other value
        // sends countryId without hot.
        if (countryId.equals("-1")) {
            param.put("hot", "1");
        }
        // Paging becomes strings, so page 3 with pageSize 10 sends "3" and "10".
        param.put("page", "" + page);
        param.put("pageSize", "" + pageSize);
        OkGo.<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>get("https://api.company.example/app/homePage/getImmigrantList")
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<ImmigrantEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        ImmigrantDataPresenter2.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<ImmigrantEntity>>> response) {
                        // Only the data part of the response envelope is passed on.
                        ImmigrantDataPresenter2.this.viewer.onGetListImmigrant(response.body().getData());
                    }
                });
    }
}
