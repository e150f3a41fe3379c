/*
 * Callback invoked when the major-selection popup is dismissed, carrying no data.
 */
package com.calrilin.company.listener;

/**
 * 选择专业弹窗消失监听器
 */

public interface MajorConditionDismissListener {
    void onMajorConditionDismiss();
}
