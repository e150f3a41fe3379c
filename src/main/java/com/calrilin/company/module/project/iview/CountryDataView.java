/*
 * Screen contract for loading countries: CountryDataPresenter hands the fetched list to
 * onGetCountries and its errors to onError.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface CountryDataView extends IBaseView {

    void getCountries();

    void onGetCountries(List<CountryEntity> data);

}
