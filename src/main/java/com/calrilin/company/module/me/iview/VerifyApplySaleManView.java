/*
 * Pairs a check on a salesman application with a callback that receives a CodeEntity result.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.CodeEntity;
import com.calrilin.company.mvp.IBaseView;

public interface VerifyApplySaleManView extends IBaseView {

    void postVerifyApplySaleMan();

    void onPostVerifyApplySaleMan(CodeEntity entity);

}
