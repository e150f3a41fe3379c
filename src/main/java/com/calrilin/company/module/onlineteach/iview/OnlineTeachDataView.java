/*
 * Pairs each request with its callback: getOnlineTeach leads to onGetOnlineTeach with the course,
 * and postOnlineTeachCollect leads to onPostOnlineTeachCollect with the collect result.
 */
package com.calrilin.company.module.onlineteach.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.OnlineTeachEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * View contract for a course's detail and collecting it.
 */
public interface OnlineTeachDataView extends IBaseView {

    void getOnlineTeach();

    void onGetOnlineTeach(OnlineTeachEntity result);

    void postOnlineTeachCollect();

    void onPostOnlineTeachCollect(CollectEntity result);
}
