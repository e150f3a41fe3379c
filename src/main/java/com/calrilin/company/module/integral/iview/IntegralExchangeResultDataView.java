/*
 * View contract for an exchange: postExchange sends it, and the success and error callbacks each
 * receive a string.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.mvp.IBaseView;

public interface IntegralExchangeResultDataView extends IBaseView {

    void postExchange();

    void onPostExchange(String data);

    void onPostExchangeError(String s);

}
