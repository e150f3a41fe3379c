/*
 * Fetches the list of countries for one business type and hands it to a CountryDataView. The
 * caller's businessType string picks one of five GET endpoints, and the shared parameters come
 * from ParamUtil.getParam. The OkGo response is parsed into HttpDataResponse<List<CountryEntity>>,
 * and its data goes to onGetCountries, while a failure sends its message to onError. The presenter
 * keeps no state beyond the viewer it inherits from BasePresenter.
 */
package com.calrilin.company.module.project.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.project.iview.CountryDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CountryDataPresenter extends BasePresenter<CountryDataView> {

    public void getCountries(String businessType) {
        ArrayMap<String, String> param = ParamUtil.getParam();
        String url = "";
        // businessType must be non-null, because equals is called on it. Each business type
        // selects its own country-list endpoint, and BUSINESS_TYPE_ALLCOUNTRY selects the general
        // country list.
        if (businessType.equals("BUSINESS_TYPE_HOUSE")) {
            //房產
            url = "https://api.company.example/app/homePage/getPropertiesCountries";
        } else if (businessType.equals("BUSINESS_TYPE_IMMIGRANT")) {
            //移民
            url = "https://api.company.example/app/homePage/getImmigrantCountries";
        } else if (businessType.equals("BUSINESS_TYPE_STUDY")) {
            //留学
            url = "https://api.company.example/app/homePage/getStudyAbroadCountries";
        } else if (businessType.equals("BUSINESS_TYPE_VISA")) {
            //赴国
            url = "https://api.company.example/app/homePage/getVisaCountries";
        } else if (businessType.equals("BUSINESS_TYPE_ALLCOUNTRY")) {
            //所有国家
            url = "https://api.company.example/app/country/getCountryList";
        }

        // The request is tagged with the viewer so that OkGo can cancel it by that tag.
        OkGo.<HttpDataResponse<List<CountryEntity>>>get(url)
                .params(param)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<List<CountryEntity>>>(viewer) {
                    @Override
                    public void _onError(BaseException exception, String errMsg) {
                        CountryDataPresenter.this.viewer.onError(errMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<List<CountryEntity>>> response) {
                        CountryDataPresenter.this.viewer.onGetCountries(response.body().getData());
                    }
                });
    }


}
