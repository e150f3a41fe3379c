/*
 * Pairs a sign request with a callback that receives the server's message.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface SignView extends IBaseView {

    void postSign();

    void onPostSign(String msg);
}
