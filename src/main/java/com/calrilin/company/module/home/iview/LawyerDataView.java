/*
 * One request/result pair: getLawyerList starts the load and onGetLawyerList receives the list.
 */
package com.calrilin.company.module.home.iview;

import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface LawyerDataView extends IBaseView {

    void getLawyerList();
    void onGetLawyerList(List<LawyerEntity> lawyerList);
}
