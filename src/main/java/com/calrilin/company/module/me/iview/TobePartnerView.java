/*
 * Submits partner application details as six strings; the callback receives a code string in
 * reply.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface TobePartnerView extends IBaseView {

    void postToBePartner(String realName, String phoneNo, String idCardNo, String email, String wxNum, String remarks);

    void onPostToBePartner(String code);
}
