/*
 * Menu screen of one country: it asks WalkIntoCountryDataPresenter for the menu of COUNTRY_ID on
 * create and on each pull to refresh. It then flattens the grouped reply into title rows, each
 * followed by its entries, for WalkIntoCountryExpandableItemAdapter. The status layout moves from
 * loading to content or empty. Only the menu methods of WalkIntoCountryDataView do work here; the
 * list and detail ones are left empty.
 */
package com.calrilin.company.module.walkintocountry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.WalkIntoCountryExpandableItemAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuTitleEntity;
import com.calrilin.company.module.project.iview.WalkIntoCountryDataView;
import com.calrilin.company.module.project.presenter.WalkIntoCountryDataPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 走进国家菜单：按分组列出该国的条目，分组标题下为条目（条目点击由适配器进入详情）
 */
@Route(path = "/walkinto/country")
public class WalkIntoCountryActivity extends BaseActivity implements WalkIntoCountryDataView {

    @Autowired
    public String COUNTRY_ID;
    /**
     * Read by WalkIntoCountryExpandableItemAdapter when an entry opens its detail.
     */
    @Autowired
    public String COUNTRY_NAME;

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private WalkIntoCountryDataPresenter presenter;
    private WalkIntoCountryExpandableItemAdapter adapter;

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
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        presenter = new WalkIntoCountryDataPresenter();
        presenter.setViewer(this);
        // Starts empty; setNewData replaces the rows once the menu arrives.
        adapter = new WalkIntoCountryExpandableItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The menu comes in a single reply, so only pull to refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getWalkIntoCountryMenu());
        // The loading state stays until onGetWalkIntoCountryMenu picks content or empty.
        statusRelativeLayout.showLoadingContent();
        getWalkIntoCountryMenu();
    }

    @Override
    public void getWalkIntoCountryList() {
    }

    @Override
    public void onGetWalkIntoCountryList(PagingListEntity<WalkIntoCountryDetailEntity> data) {
    }

    @Override
    public void getWalkIntoCountryMenu() {
        // COUNTRY_ID is passed on as injected, without a null check here.
        presenter.getWalkIntoCountryMenu(COUNTRY_ID);
    }

    @Override
    public void onGetWalkIntoCountryMenu(LinkedHashMap<String, List<WalkIntoCountryMenuEntity>> data) {
        // A null map and an empty map both show the empty state, and any earlier rows stay in the
        // adapter behind it.
        if (data != null && data.size() > 0) {
            List<MultiItemEntity> items = new ArrayList<>();
            // A LinkedHashMap iterates in insertion order, so groups keep the order in which the
            // map was filled; for {A: [a1, a2], B: null} the rows are title A, a1, a2, title B.
            for (Map.Entry<String, List<WalkIntoCountryMenuEntity>> group : data.entrySet()) {
                WalkIntoCountryMenuTitleEntity title = new WalkIntoCountryMenuTitleEntity();
                title.title = group.getKey();
                items.add(title);
                // A null group still gets its title row, just with no entries under it.
                if (group.getValue() != null) items.addAll(group.getValue());
            }
            adapter.setNewData(items);
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
        // Runs on both branches so the refresh indicator stops whatever the reply held.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getWalkIntoCountryDetail() {
    }

    @Override
    public void onGetWalkIntoCountryDetail(WalkIntoCountryDetailEntity data) {
    }
}
