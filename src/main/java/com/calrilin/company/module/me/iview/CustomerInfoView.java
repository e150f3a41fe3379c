/*
 * Declares a request for the customer's profile and the callback that receives it as an entity.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.mvp.IBaseView;

public interface CustomerInfoView extends IBaseView {

    void postGetCustomerInfo();

    void onPostGetCustomerInfo(CustomerEntity customerEntity);
}
