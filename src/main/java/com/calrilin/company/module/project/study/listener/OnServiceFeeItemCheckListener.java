/*
 * Callback for when the service-fee item at a position is checked, given the current checked
 * count; returns a boolean.
 */
package com.calrilin.company.module.project.study.listener;

import com.calrilin.company.entity.StudyDetail.ProductServiceFee;

public interface OnServiceFeeItemCheckListener {
    boolean onItemCheck(int position, ProductServiceFee item, int checkedItemCount);
}
