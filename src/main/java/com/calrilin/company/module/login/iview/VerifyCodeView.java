/*
 * Screen contract for phone-code login: VerifyCodePresenter delivers request results through the
 * on-prefixed methods and failures through the inherited onError.
 */
package com.calrilin.company.module.login.iview;

import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.entity.IsBindPhoneEntity;
import com.calrilin.company.mvp.IBaseView;

public interface VerifyCodeView extends IBaseView {

    void postLogin();

    void getVerifyCode(String phone);

    void postIsBindPhone(String thirdType, String thirdValue, String deviceToken);

    void onPostLogin(CustomerEntity data);

    void onGetVerifyCode(String data);

    void onPostIsBindPhone(IsBindPhoneEntity data);
}
