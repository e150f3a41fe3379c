/*
 * Declares the view side of the customer message group fetch: a request method and the callback
 * that receives the parsed group entity.
 */
package com.calrilin.company.module.message.iview;

import com.calrilin.company.entity.MessageGroupEntity;
import com.calrilin.company.mvp.IBaseView;

public interface MessageGroupDataView extends IBaseView {
    void getMessageCustomerGroup();

    void onGetMessageCustomerGroup(MessageGroupEntity entity);

}
