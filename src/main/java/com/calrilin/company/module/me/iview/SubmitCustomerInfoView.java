/*
 * Submits a full customer record as nine separate string fields, with gender and birth date also
 * passed as text; the callback receives the resulting customer id.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface SubmitCustomerInfoView extends IBaseView {

    void postSubmitCustomerInfo(String realName, String gender, String birthDate, String idCardNo,
                                String phoneNo, String email, String wxNum, String company, String remarks);

    void onPostSubmitCustomerInfo(String customerId);

}
