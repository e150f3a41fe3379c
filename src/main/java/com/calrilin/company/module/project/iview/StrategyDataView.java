/*
 * Screen contract with one request/callback pair, in which onGetStrategyData receives a single
 * WalkIntoCountryDetailEntity rather than a list.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface StrategyDataView extends IBaseView {

    void getStrategyData();

    void onGetStrategyData(WalkIntoCountryDetailEntity data);
}
