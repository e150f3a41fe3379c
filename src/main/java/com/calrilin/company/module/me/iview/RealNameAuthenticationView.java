/*
 * Submits a real name and ID card number; the callback receives a customer id string.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface RealNameAuthenticationView extends IBaseView {

    void postUpdateCustomer(String realName, String idCardNo);

    void onPostUpdateCustomer(String customerId);

}
