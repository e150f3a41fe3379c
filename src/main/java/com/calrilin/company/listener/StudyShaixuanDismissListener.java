/*
 * Callback invoked when the study filter popup is dismissed, carrying no data.
 */
package com.calrilin.company.listener;

public interface StudyShaixuanDismissListener {
    void onStudyShaixuanDismiss();
}
