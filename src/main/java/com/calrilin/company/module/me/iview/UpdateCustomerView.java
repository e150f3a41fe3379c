/*
 * Submits updated customer fields as six strings; the callback receives a customer id, as in the
 * real-name view.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface UpdateCustomerView extends IBaseView {

    void postUpdateCustomer(String realName, String phoneNo, String idCardNo, String email, String wxNum, String remarks);

    void onPostUpdateCustomer(String customerId);
}
