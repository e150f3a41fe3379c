/*
 * Holds the page a presenter talks to; viewer stays null until setViewer is called.
 */
package com.calrilin.company.mvp;

/**
 * Presenter基类，持有页面
 */
public class BasePresenter<V extends IBaseView> {
    protected V viewer;

    public void setViewer(V viewer) {
        this.viewer = viewer;
    }
}
