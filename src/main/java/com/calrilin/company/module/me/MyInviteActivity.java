/*
 * Paged list of friends built on RefreshListActivity. loadPage asks MyInviteDataPresenter for the
 * base class's current page and pageSize. The reply comes back in onGetMyInviteData, which hands
 * it to the base class's onPage for display with MyInviteAdapter.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.adapter.MyInviteAdapter;
import com.calrilin.company.base.RefreshListActivity;
import com.calrilin.company.entity.MyInviteEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.me.iview.MyInviteDataView;
import com.calrilin.company.module.me.presenter.MyInviteDataPresenter;

/**
 * 我的好友（非合伙人）：分页列表
 */
@Route(path = "/me/invite")
public class MyInviteActivity extends RefreshListActivity<MyInviteEntity> implements MyInviteDataView {

    private MyInviteDataPresenter myInviteDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("我的好友");
        myInviteDataPresenter = new MyInviteDataPresenter();
        myInviteDataPresenter.setViewer(this);
        // The presenter is attached before initList, so every later page request has a viewer to
        // answer to.
        initList(new MyInviteAdapter());
    }

    @Override
    protected void loadPage() {
        // Whenever the base class wants a page, it is fetched through getMyInviteData.
        getMyInviteData();
    }

    @Override
    public void getMyInviteData() {
        myInviteDataPresenter.getMyInviteData(page, pageSize);
    }

    @Override
    public void onGetMyInviteData(PagingListEntity<MyInviteEntity> entities) {
        onPage(entities);
    }
}
