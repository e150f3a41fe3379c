/*
 * Callback for the study-condition popup closing, passing a message string to the listener.
 */
package com.calrilin.company.listener;

/**
 * 留学弹窗消失监听器
 */

public interface StudyConditionDismissListener {
    void onStudyConditionDismiss(String msg);
}
