/*
 * Pairs a logout request with a callback that receives the server's string result.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface LogoutView extends IBaseView {

    void postLogout();

    void onPostLogout(String obj);
}
