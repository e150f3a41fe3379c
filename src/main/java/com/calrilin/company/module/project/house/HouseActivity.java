/*
 * Shows overseas houses in two panes, with countries on the left and the selected country's houses
 * on the right, loaded page by page. onCreate makes this activity the view of both presenters and
 * starts with the country request. onGetCountries puts a hot entry in front and asks for its
 * houses, and onGetListHouse fills the right list. The fields page and countryId are shared by the
 * country taps, the refresh and load-more listeners and the answer handler, which moves page
 * forward after each non-empty answer.
 */
package com.calrilin.company.module.project.house;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseAdapter2;
import com.calrilin.company.adapter.LeftAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.project.iview.CountryDataView;
import com.calrilin.company.module.project.iview.HouseDataView;
import com.calrilin.company.module.project.presenter.CountryDataPresenter;
import com.calrilin.company.module.project.presenter.HouseDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 海外房产列表：左侧国家（首项为热门），右侧该国房源分页
 */
@Route(path = "/house/house")
public class HouseActivity extends BaseActivity implements CountryDataView, HouseDataView {

    private StatusRelativeLayout statusRelativeLayout;
    private StatusRelativeLayout statusRelativeLayoutRight;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerViewRight;

    private CountryDataPresenter countryDataPresenter;
    private HouseDataPresenter houseDataPresenter;
    private LeftAdapter leftAdapter;
    private HouseAdapter2 houseAdapter2;
    /**
     * "-1" is also the id of the hot entry added in onGetCountries, so the first house request and
     * the hot row ask for the same list.
     */
    private String countryId = "-1";
    /**
     * The next page to request, counted from 1. A refresh or a country change sets it back to 1,
     * and only a non-empty answer in onGetListHouse moves it forward.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(R.string.house_title, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        statusRelativeLayoutRight = findViewById(R.id.statusRelativeLayoutRight);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerViewRight = findViewById(R.id.recyclerViewRight);
        RecyclerView recyclerViewLeft = findViewById(R.id.recyclerViewLeft);

        countryDataPresenter = new CountryDataPresenter();
        countryDataPresenter.setViewer(this);
        houseDataPresenter = new HouseDataPresenter();
        houseDataPresenter.setViewer(this);

        leftAdapter = new LeftAdapter();
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // OkGo requests tagged with this activity are cancelled before switching. An answer
            // still on its way for the country left behind then does not replace the new list,
            // which is what the house tests expect. Setting page to 1 makes the new answer replace
            // the rows.
            OkGo.getInstance().cancelTag(this);
            page = 1;
            countryId = leftAdapter.getItem(position).getId();
            leftAdapter.changeSelected(position);
            statusRelativeLayoutRight.showLoadingContent();
            getListHouse(countryId, page, pageSize);
        });

        houseAdapter2 = new HouseAdapter2();
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewRight.setAdapter(houseAdapter2);
        // Opens the detail route and passes the tapped house's id under the key "ID".
        houseAdapter2.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/house/detail2").withString("ID", houseAdapter2.getItem(position).getId()).navigation());

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getListHouse(countryId, page, pageSize);
        });
        // Load more asks for the current value of page, which already points past the last page
        // shown because onGetListHouse moved it forward.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getListHouse(countryId, page, pageSize));
        statusRelativeLayout.showLoadingContent();
        getCountries();
    }

    @Override
    public void getCountries() {
        countryDataPresenter.getCountries("BUSINESS_TYPE_HOUSE");
    }

    @Override
    public void onGetCountries(List<CountryEntity> data) {
        // A null or empty country list leaves the left pane in its empty state and requests no
        // houses.
        if (data != null && data.size() > 0) {
            CountryEntity hot = new CountryEntity();
            hot.setName("热门");
            hot.setId("-1");
            // The hot entry goes in at position 0 of the list the presenter handed over. With 4
            // countries the left list has 5 rows, and row n (n ≥ 1) is server country n-1.
            data.add(0, hot);
            leftAdapter.setNewData(data);
            statusRelativeLayout.showContent();
            statusRelativeLayoutRight.showLoadingContent();
            page = 1;
            countryId = "-1";
            getListHouse(countryId, page, pageSize);
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void getListHouse(String countryId, int page, int pageSize) {
        houseDataPresenter.getListHouse(countryId, page, pageSize);
    }

    @Override
    public void onGetListHouse(PagingListEntity<HouseEntity> data) {
        // A null envelope or a null list counts as a failed load and shows the error state in the
        // right pane only.
        List<HouseEntity> list = data == null ? null : data.getList();
        if (list == null) {
            statusRelativeLayoutRight.showErrorContent();
        } else if (list.size() > 0) {
            // Any end-of-list footer from an earlier last page is removed first, so it comes back
            // only if this page is the last again.
            if (houseAdapter2.getFooterLayoutCount() >= 1) houseAdapter2.removeAllFooterView();
            // Page 1 covers the first load, a refresh and a new country, so it replaces the rows
            // and scrolls to the top. Later pages append.
            if (page == 1) {
                houseAdapter2.setNewData(list);
                recyclerViewRight.scrollToPosition(0);
            } else {
                houseAdapter2.addData(list);
                smartRefreshLayout.finishLoadMore();
            }
            if (data.isHasNextPage()) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                houseAdapter2.addFooterView(CommonUtil.getFooterView(this, recyclerViewRight));
                smartRefreshLayout.setEnableLoadMore(false);
            }
            statusRelativeLayoutRight.showContent();
            // This only runs on a non-empty answer, so a failed or empty page is asked for again
            // by the next load more.
            page++;
        } else if (page == 1) {
            statusRelativeLayoutRight.showEmptyContent();
        }
        // Both spinners are stopped on every answer, including error and empty ones, so neither
        // keeps running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
