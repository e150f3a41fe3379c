/*
 * View contract for rule text: getIntegralRule requests it and onGetIntegralRule receives the
 * string.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.mvp.IBaseView;

public interface IntegralRuleView extends IBaseView {

    void getIntegralRule();

    void onGetIntegralRule(String s);

}
