/*
 * Unlike the other views, both methods take the lawyer id as a String.
 */
package com.calrilin.company.module.home.iview;

import com.calrilin.company.mvp.IBaseView;

public interface SubmitLawyerIdView extends IBaseView {
    void getSubmitLawyerId(String lawyerId);
    void onGetSubmitLawyerId(String lawyerId);
}
