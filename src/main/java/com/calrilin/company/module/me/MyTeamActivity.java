/*
 * Paged list of team members built on RefreshListActivity. loadPage asks MyTeamDataPresenter for
 * the base class's current page and pageSize. The reply comes back in onGetMyTeamData, which hands
 * it to the base class's onPage for display with MyTeamAdapter.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.adapter.MyTeamAdapter;
import com.calrilin.company.base.RefreshListActivity;
import com.calrilin.company.entity.MyTeamEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.me.iview.MyTeamDataView;
import com.calrilin.company.module.me.presenter.MyTeamDataPresenter;

/**
 * 我的团队（合伙人的好友）：分页列表
 */
@Route(path = "/me/team")
public class MyTeamActivity extends RefreshListActivity<MyTeamEntity> implements MyTeamDataView {

    private MyTeamDataPresenter myTeamDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("我的团队");
        myTeamDataPresenter = new MyTeamDataPresenter();
        myTeamDataPresenter.setViewer(this);
        // The presenter is attached before initList, so every later page request has a viewer to
        // answer to.
        initList(new MyTeamAdapter());
    }

    @Override
    protected void loadPage() {
        // Whenever the base class wants a page, it is fetched through getMyTeamData.
        getMyTeamData();
    }

    @Override
    public void getMyTeamData() {
        myTeamDataPresenter.getMyTeamData(page, pageSize);
    }

    @Override
    public void onGetMyTeamData(PagingListEntity<MyTeamEntity> entities) {
        onPage(entities);
    }
}
