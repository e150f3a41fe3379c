/*
 * Declares two request/result pairs, one for the question list and one for a single entry's
 * detail. getHundredAnswersDetail takes no argument, so this interface does not pass in which
 * entry to load.
 */
package com.calrilin.company.module.home.iview;

import com.calrilin.company.entity.HundredAnswersDetailEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface HundredAnswersDataView extends IBaseView {

    void getHundredAnswersList();
    void onGetHundredAnswersList(PagingListEntity<HundredAnswersEntity> result);

    void getHundredAnswersDetail();
    void onGetHundredAnswersDetail(HundredAnswersDetailEntity result);
}
