package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MyTeamAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MyTeamEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.me.iview.MyTeamDataView;
import com.calrilin.company.module.me.presenter.MyTeamDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的团队（合伙人的好友）：分页列表
 */
@Route(path = "/me/team")
public class MyTeamActivity extends BaseActivity implements MyTeamDataView {

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyTeamAdapter myTeamAdapter;
    private MyTeamDataPresenter myTeamDataPresenter;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("我的团队");
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        myTeamDataPresenter = new MyTeamDataPresenter();
        myTeamDataPresenter.setViewer(this);
        myTeamAdapter = new MyTeamAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myTeamAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMyTeamData();
        });
        // page 已经指向下一页
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getMyTeamData());
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            statusRelativeLayout.showLoadingContent();
            getMyTeamData();
        });
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getMyTeamData();
        });
        statusRelativeLayout.showLoadingContent();
        getMyTeamData();
    }

    @Override
    public void getMyTeamData() {
        myTeamDataPresenter.getMyTeamData(page, pageSize);
    }

    @Override
    public void onGetMyTeamData(PagingListEntity<MyTeamEntity> entities) {
        if (entities == null || entities.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else {
            List<MyTeamEntity> list = entities.getList();
            if (list.size() > 0) {
                myTeamAdapter.removeAllFooterView();
                if (page == 1) {
                    myTeamAdapter.setNewData(list);
                } else {
                    myTeamAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                if (!entities.isHasNextPage()) {
                    myTeamAdapter.addFooterView(CommonUtil.getFooterView(mContext, recyclerView));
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
