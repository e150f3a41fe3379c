/*
 * Pairs a request for this month's sign records with a callback that receives them as a list of
 * SignDayEntity.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.SignDayEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface SignMonthView extends IBaseView {

    void postGetThisMonthSign();

    void onPostGetThisMonthSign(List<SignDayEntity> list);
}
