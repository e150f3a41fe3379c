/*
 * Declares selection operations over product service fees: toggle one item, clear all, test
 * membership, and count the selected items.
 */
package com.calrilin.company.module.project.study.listener;

import com.calrilin.company.entity.StudyDetail.ProductServiceFee;

public interface BaseServiceFeeSelectable {
    void toggleSelection(ProductServiceFee item);
    void clearSelection();
    boolean isSelected(ProductServiceFee item);
    int getSelectedItemCount();
}
