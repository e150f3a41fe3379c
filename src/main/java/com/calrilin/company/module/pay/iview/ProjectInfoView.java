/*
 * Contract for loading a project summary: getProjectInfo starts the request and onGetProjectInfo
 * receives the entity.
 */
package com.calrilin.company.module.pay.iview;

import com.calrilin.company.entity.ProjectInfoEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * View that loads the summary of the project being signed.
 */
public interface ProjectInfoView extends IBaseView {

    void getProjectInfo();

    void onGetProjectInfo(ProjectInfoEntity entity);
}
