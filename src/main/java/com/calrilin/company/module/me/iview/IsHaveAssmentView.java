/*
 * Pairs a request asking whether an assessment record exists with the callback that receives the
 * result entity.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.IsHaveAssessmentEntity;
import com.calrilin.company.mvp.IBaseView;

public interface IsHaveAssmentView extends IBaseView {

    void postIfAssessRecord();

    void onPostIfAssessRecord(IsHaveAssessmentEntity entity);
}
