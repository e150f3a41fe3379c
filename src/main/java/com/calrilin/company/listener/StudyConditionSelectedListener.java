/*
 * Callback that delivers a picked ConditionEntity together with an id string and an int flag.
 */
package com.calrilin.company.listener;

import com.calrilin.company.entity.ConditionEntity;

/**
 * 留学条件选择类型被点击监听器
 */

public interface StudyConditionSelectedListener {
    void onConditionSelected(ConditionEntity conditionEntity, String id, int flag);
}
