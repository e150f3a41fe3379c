/*
 * Screen contract for a sign check, with a String success callback and a separate error callback.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.mvp.IBaseView;

public interface SignVerifyDataView extends IBaseView {

    void postSignVerify();

    void onPostSignVerify(String data);

    void onPostSignVerifyError();
}
