/*
 * Callback that delivers the MajorEntity the user picked in the major list.
 */
package com.calrilin.company.listener;

import com.calrilin.company.entity.MajorEntity;

/**
 * 专业被点击选择接口
 */

public interface MajorConditionSelectedListener {
    void onConditionSelected(MajorEntity majorEntity);
}
