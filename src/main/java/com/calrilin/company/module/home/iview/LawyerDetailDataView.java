/*
 * getLawyerDetail takes no argument, and onGetLawyerDetail receives a single LawyerDetailEntity.
 */
package com.calrilin.company.module.home.iview;

import com.calrilin.company.entity.LawyerDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface LawyerDetailDataView extends IBaseView {

    void getLawyerDetail();
    void onGetLawyerDetail(LawyerDetailEntity lawyerDetail);
}
