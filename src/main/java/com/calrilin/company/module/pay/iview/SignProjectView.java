/*
 * Contract for signing: postSignProject sends the signing request and onPostSignProject receives
 * the resulting SignProjectEntity.
 */
package com.calrilin.company.module.pay.iview;

import com.calrilin.company.entity.SignProjectEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * View that confirms signing a project and receives the new sign record.
 */
public interface SignProjectView extends IBaseView {

    void postSignProject();

    void onPostSignProject(SignProjectEntity entity);
}
