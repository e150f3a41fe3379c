/*
 * Loads one page of the user's point change history. getIntegralRecord adds a change type and
 * paging values to the shared ParamUtil parameters and sends them as a GET. The callback unwraps a
 * PagingListEntity of IntegralRecordEntity for onGetIntegralRecord. Each call fetches a single
 * page, so the view tracks which page to ask for next.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.IntegralRecordEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralRecordDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IntegralRecordDataPresenter extends BasePresenter<IntegralRecordDataView> {
    public IntegralRecordDataPresenter() {
    }

    public void getIntegralRecord(String changeType, int page, int pageSize) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        // changeType is stored as given, with no check for null or empty.
        params.put("changeType", changeType);
        // The ints become strings through concatenation, so page 2 with pageSize 20 is sent as "2"
        // and "20". Their numbering base is decided by the server.
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        OkGo.<HttpDataResponse<PagingListEntity<IntegralRecordEntity>>>get("https://api.example/app/integral/getCustomerPointDetailList")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<IntegralRecordEntity>>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<PagingListEntity<IntegralRecordEntity>>> response) {
                        HttpDataResponse<PagingListEntity<IntegralRecordEntity>> httpDataResponse = response.body();
                        // The paging wrapper goes to the view whole, so page metadata arrives
                        // along with the records.
                        PagingListEntity<IntegralRecordEntity> recordEntityList = httpDataResponse.getData();
                        viewer.onGetIntegralRecord(recordEntityList);
                    }
                });
    }
}
