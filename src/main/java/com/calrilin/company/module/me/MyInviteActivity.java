package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MyInviteAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MyInviteEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.me.iview.MyInviteDataView;
import com.calrilin.company.module.me.presenter.MyInviteDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的好友（非合伙人）：分页列表
 */
@Route(path = "/me/invite")
public class MyInviteActivity extends BaseActivity implements MyInviteDataView {

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyInviteAdapter myInviteAdapter;
    private MyInviteDataPresenter myInviteDataPresenter;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("我的好友");
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        myInviteDataPresenter = new MyInviteDataPresenter();
        myInviteDataPresenter.setViewer(this);
        myInviteAdapter = new MyInviteAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myInviteAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMyInviteData();
        });
        // page 已经指向下一页
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getMyInviteData());
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            statusRelativeLayout.showLoadingContent();
            getMyInviteData();
        });
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getMyInviteData();
        });
        statusRelativeLayout.showLoadingContent();
        getMyInviteData();
    }

    @Override
    public void getMyInviteData() {
        myInviteDataPresenter.getMyInviteData(page, pageSize);
    }

    @Override
    public void onGetMyInviteData(PagingListEntity<MyInviteEntity> entities) {
        if (entities == null || entities.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else {
            List<MyInviteEntity> list = entities.getList();
            if (list.size() > 0) {
                myInviteAdapter.removeAllFooterView();
                if (page == 1) {
                    myInviteAdapter.setNewData(list);
                } else {
                    myInviteAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                if (!entities.isHasNextPage()) {
                    myInviteAdapter.addFooterView(CommonUtil.getFooterView(mContext, recyclerView));
                }
                smartRefreshLayout.setEnableLoadMore(entities.isHasNextPage());
                statusRelativeLayout.showContent();
                page++;
            } else if (page == 1) {
                statusRelativeLayout.showEmptyContent();
            }
        }
        smartRefreshLayout.finishRefresh();
    }
}
