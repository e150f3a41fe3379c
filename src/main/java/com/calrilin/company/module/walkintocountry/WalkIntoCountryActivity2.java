/*
 * Paged list of one country's entries: page and pageSize are shared by the initial, refresh and
 * load-more requests, and onGetWalkIntoCountryList advances page only after a non-empty page
 * arrives. Refresh resets page to 1 so the next reply replaces the list, while load more appends
 * to it. Tapping an entry opens the detail screen with its id and title. Only the list methods of
 * WalkIntoCountryDataView do work here.
 */
package com.calrilin.company.module.walkintocountry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.WalkIntoCountryAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.module.project.iview.WalkIntoCountryDataView;
import com.calrilin.company.module.project.presenter.WalkIntoCountryDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 走进国家：该国的条目分页列表，点击进入条目详情
 */
@Route(path = "/walkinto/country2")
public class WalkIntoCountryActivity2 extends BaseActivity implements WalkIntoCountryDataView {

    @Autowired
    public String COUNTRY_ID;
    @Autowired
    public String COUNTRY_NAME;

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private WalkIntoCountryDataPresenter presenter;
    private WalkIntoCountryAdapter walkIntoCountryAdapter;
    /**
     * The next page to request, starting at 1; after each shown page it already points past it.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(COUNTRY_NAME, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        presenter = new WalkIntoCountryDataPresenter();
        presenter.setViewer(this);
        walkIntoCountryAdapter = new WalkIntoCountryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(walkIntoCountryAdapter);
        // The extra keys match the detail screen's injected fields; MENU_NAME carries the entry
        // title for that screen's title bar.
        walkIntoCountryAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/walkinto/countrydetail")
                .withString("DETAIL_ID", walkIntoCountryAdapter.getItem(position).getId())
                .withString("COUNTRY_NAME", COUNTRY_NAME)
                .withString("MENU_NAME", walkIntoCountryAdapter.getItem(position).getTitle())
                .navigation());
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting first makes the reply take the page 1 path, which replaces the rows
            // instead of appending.
            page = 1;
            getWalkIntoCountryList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getWalkIntoCountryList());
        statusRelativeLayout.showLoadingContent();
        getWalkIntoCountryList();
    }

    @Override
    public void getWalkIntoCountryList() {
        presenter.getWalkIntoCountryList(COUNTRY_ID, page, pageSize);
    }

    @Override
    public void onGetWalkIntoCountryList(PagingListEntity<WalkIntoCountryDetailEntity> data) {
        // A null wrapper and a null list are treated alike, as a failed load.
        List<WalkIntoCountryDetailEntity> list = data == null ? null : data.getList();
        if (list == null) {
            // Only a failed first page shows the error state; a failed later page leaves the rows
            // already shown.
            if (page == 1) statusRelativeLayout.showErrorContent();
        } else if (list.size() > 0) {
            // Drops the end-of-list footer before new rows arrive, so it never sits mid-list and
            // at most one is attached.
            if (walkIntoCountryAdapter.getFooterLayoutCount() >= 1) walkIntoCountryAdapter.removeAllFooterView();
            if (page == 1) {
                walkIntoCountryAdapter.setNewData(list);
            } else {
                walkIntoCountryAdapter.addData(list);
                smartRefreshLayout.finishLoadMore();
            }
            // Example: page 1 with 10 items and a next page enables load more and sets page to 2;
            // a reply without a next page adds the footer and disables load more.
            if (data.isHasNextPage()) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                walkIntoCountryAdapter.addFooterView(CommonUtil.getFooterView(this, recyclerView));
                smartRefreshLayout.setEnableLoadMore(false);
            }
            statusRelativeLayout.showContent();
            page++;
        } else if (page == 1) {
            statusRelativeLayout.showEmptyContent();
        }
        // Both are finished because this one callback serves refresh and load more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getWalkIntoCountryMenu() {
    }

    @Override
    public void onGetWalkIntoCountryMenu(LinkedHashMap<String, List<WalkIntoCountryMenuEntity>> data) {
    }

    @Override
    public void getWalkIntoCountryDetail() {
    }

    @Override
    public void onGetWalkIntoCountryDetail(WalkIntoCountryDetailEntity data) {
    }
}
