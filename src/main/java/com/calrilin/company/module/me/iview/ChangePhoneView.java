/*
 * Declares paired calls for changing a phone number; each request method has an on-callback that
 * receives the server's message string.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface ChangePhoneView extends IBaseView {

    void getOldPhoneVerifyCode(String phone);

    void onGetOldPhoneVerifyCode(String msg);

    void postCheckOldPhone(String phone, String verifyCode);

    void onPostCheckOldPhone(String msg);

    void postChangeNewPhone(String phone, String verifyCode);

    void onPostChangeNewPhone(String msg);
}
