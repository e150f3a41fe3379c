/*
 * Contract between MainActivity and CheckUpdatePresenter: getAppVersion starts the request, and
 * onGetAppVersion receives the server's version entity.
 */
package com.calrilin.company.module.main.iview;

import com.calrilin.company.entity.UpdateVersionEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * View that asks the server for the app's latest version and receives it.
 */
public interface CheckUpdateView extends IBaseView {
    void getAppVersion();

    void onGetAppVersion(UpdateVersionEntity entity);
}
