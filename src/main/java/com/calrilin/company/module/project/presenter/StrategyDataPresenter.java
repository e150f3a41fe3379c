/*
 * Fetches one country detail text as a WalkIntoCountryDetailEntity through a GET request. The
 * strategyKind argument chooses between two endpoints, and countryId and type are sent as
 * parameters. Results go to onGetStrategyData and failures go to onError.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.StrategyDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class StrategyDataPresenter extends BasePresenter<StrategyDataView>{

    public void getStrategyData(String strategyKind, String countryId, String type){
        ArrayMap<String,String> map= ParamUtil.getParam();
        // strategyKind is checked together with the two sent values, although it is never sent
        // itself; it only chooses the URL. If any of the three is null or empty, the method
        // returns with no request and no view callback.
        if(!StringUtils.isEmpty(strategyKind)&&!StringUtils.isEmpty(countryId)&&!StringUtils.isEmpty(type)){
            map.put("countryId",countryId);
            map.put("type",type);
        }else{
            return;
        }

        String url="";

        // Both the visa and study kinds use GET with the same countryId and type parameters, so
        // only the path differs. The result type is also the same for both.
        if(strategyKind.equals("visa")){
            url="https://api.service.example/app/country/getCountryVisaExplain";
        }else if(strategyKind.equals("study")){
            url="https://api.service.example/app/country/getCountryStudyStrategy";
        }
        OkGo.<HttpDataResponse<WalkIntoCountryDetailEntity>>get(url).params(map).tag(viewer).execute(new CustomGsonCallback<HttpDataResponse<WalkIntoCountryDetailEntity>>(viewer) {
            @Override
            public void _onError(BaseException e, String msg) {
                viewer.onError(msg);
            }

            @Override
            public void _onSuccess(Response<HttpDataResponse<WalkIntoCountryDetailEntity>> response) {
                viewer.onGetStrategyData(response.body().getData());
            }
        });
    }

}
