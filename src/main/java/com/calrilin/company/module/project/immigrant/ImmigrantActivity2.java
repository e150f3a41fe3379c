/*
 * Two-pane browser for immigration projects. The left list holds countries, with an added "热门"
 * entry (id "-1") in first place; the right list shows that country's projects page by page under
 * a header image. init builds the presenters, adapters and listeners, then requests countries.
 * onGetCountries fills the left list, selects its first entry and loads page 1. onGetListImmigrant
 * replaces the list on page 1, appends on later pages and advances page. page and myCountryEntity
 * are shared by the click, refresh, load-more and response paths, and every request is made for
 * myCountryEntity.
 */
package com.calrilin.company.module.project.immigrant;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantAdapter2;
import com.calrilin.company.adapter.LeftAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.project.iview.CountryDataView;
import com.calrilin.company.module.project.iview.ImmigrantDataView2;
import com.calrilin.company.module.project.presenter.CountryDataPresenter;
import com.calrilin.company.module.project.presenter.ImmigrantDataPresenter2;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

//侧滑的 移民

@Route(path = "/immigrant/immigrant2")
public class ImmigrantActivity2 extends BaseActivity implements CountryDataView, ImmigrantDataView2 {


    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.statusRelativeLayoutRight)
    StatusRelativeLayout statusRelativeLayoutRight;

    /**
     * Null until onGetCountries succeeds; refresh, load-more and header clicks all read its id.
     */
    private CountryEntity myCountryEntity;   //选中的国家

    private CountryDataPresenter countryDataPresenter;
    private ImmigrantDataPresenter2 immigrantDataPresenter2;

    private LeftAdapter leftAdapter;
    private ImmigrantAdapter2 immigrantAdapter2;

    /**
     * Next page to request. It is reset to 1 by a country switch, a refresh or a retry, and
     * advanced only after a non-empty response.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_immigrant2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView()
                .buildTitleBar(R.string.immigrant_title, com.calrilin.company.R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // 判断是否有内容可以返回
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();// 直接结束当前的Activity
        }
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);////设置状态栏黑色文字、图标
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        // Both presenters report back to this activity through the CountryDataView and
        // ImmigrantDataView2 callbacks.
        countryDataPresenter = new CountryDataPresenter();
        countryDataPresenter.setViewer(this);
        immigrantDataPresenter2 = new ImmigrantDataPresenter2();
        immigrantDataPresenter2.setViewer(this);

        leftAdapter = new LeftAdapter();
        recyclerViewLeft.setAdapter(leftAdapter);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Switching country drops the previous country's pending request and restarts paging,
            // so the response replaces the list rather than appending.
            OkGo.getInstance().cancelTag(this);
            page = 1;
            myCountryEntity = leftAdapter.getItem(position);
            statusRelativeLayoutRight.showLoadingContent();
            getListImmigrant(myCountryEntity.getId(), page, pageSize);
            // Entries with an image URL show it in the header; otherwise a bundled background
            // drawable is shown.
            if (!StringUtils.isEmpty(myCountryEntity.getImgUrl())) { //如果有就显示 如果没有就是 热门
                GlideUtil.loadUrlCustomError(mContext, myCountryEntity.getImgUrl(), iv, R.drawable.icon_no_data);
            } else {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_immigrant_hot_bg, iv, R.drawable.icon_no_data);
            }
            // Moves the highlight in the left list to the tapped row.
            leftAdapter.changeSelected(position);
        });

        immigrantAdapter2 = new ImmigrantAdapter2();

        recyclerViewRight.setAdapter(immigrantAdapter2);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        // Opens the detail page with the tapped project's id as the "ID" extra.
        immigrantAdapter2.setOnItemClickListener((adapter, view, position) -> {

            ARouter.getInstance().build("/immigrant/detail")
                    .withString("ID", immigrantAdapter2.getItem(position).getId())
                    .navigation();

        });
        statusRelativeLayout.showLoadingContent();
        getCountries();

        // Resetting page to 1 makes the response replace the list instead of appending.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getListImmigrant(myCountryEntity.getId(), page, pageSize);
        });

        // Requests the current page, which onGetListImmigrant has already advanced past the last
        // page it received.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> getListImmigrant(myCountryEntity.getId(), page, pageSize));

        // Tapping the empty view of the left pane retries the country request from page 1.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {     //先获取国家数据
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getCountries();
        });


    }


    /**
     * Only real countries open the country page; the added "-1" entry ignores the tap.
     */
    @OnClick(R.id.iv)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv:
                if (!myCountryEntity.getId().equals("-1")) {
                    ARouter.getInstance().build("/walkinto/country2")
                            .withString("COUNTRY_ID", myCountryEntity.getId())
                            .withString("COUNTRY_NAME", myCountryEntity.getName())
                            .navigation();
                }

                break;
            default:
                break;
        }

    }


    @Override
    public void getCountries() {
        // Always asks for the immigrant business line.
        countryDataPresenter.getCountries("BUSINESS_TYPE_IMMIGRANT");
    }


    @Override
    public void onGetCountries(List<CountryEntity> data) {
        // Inserts the added entry at index 0 of the list it received and selects it. For example,
        // 5 countries give 6 rows with "热门" selected.
        if (data != null && data.size() > 0) {
            CountryEntity countryEntity = new CountryEntity();
            countryEntity.setName("热门");
            countryEntity.setId("-1");
            data.add(0, countryEntity);
            leftAdapter.setNewData(data);
            myCountryEntity = data.get(0);

            statusRelativeLayout.showContent();
            statusRelativeLayoutRight.showLoadingContent();

            getListImmigrant(myCountryEntity.getId(), page, pageSize);

            //设置热门背景
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_immigrant_hot_bg, iv, R.drawable.icon_no_data);
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void getListImmigrant(String id, int pageNo, int pageSize) {
        immigrantDataPresenter2.getListImmigrant(id, pageNo, pageSize);
    }

    /**
     * Handles a page of projects for the selected country. A null response or a null list shows
     * the error view. A non-empty page replaces the list on page 1 or appends to it on later
     * pages, then advances page. An empty page 1 shows the empty view with a retry; an empty later
     * page leaves the list unchanged.
     */
    @Override
    public void onGetListImmigrant(PagingListEntity<ImmigrantEntity> data) {
        if (data != null) {
            List<ImmigrantEntity> mData = data.getList();
            if (mData != null) {
                if (mData.size() > 0) {
                    // Removes the "no more" footer from an earlier last page before new rows are
                    // shown, so at most one footer is present.
                    if (immigrantAdapter2.getFooterLayoutCount() >= 1)
                        immigrantAdapter2.removeAllFooterView();
                    if (page == 1) {
                        immigrantAdapter2.setNewData(mData);
                        recyclerViewRight.scrollToPosition(0);
                    } else {
                        immigrantAdapter2.addData(mData);
                        smartRefreshLayout.finishLoadMore();
                    }
                    // If there is another page, load-more stays on; otherwise the footer is added
                    // and load-more is turned off.
                    if (data.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        immigrantAdapter2.addFooterView(CommonUtil.getFooterView(ImmigrantActivity2.this, recyclerViewRight));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayoutRight.showContent();
                    // After a first page of 10 rows with a next page, page becomes 2, and the next
                    // load-more asks for page 2.
                    page++;
                } else {
                    if (page == 1) {
                        statusRelativeLayoutRight.showEmptyContent();
                        statusRelativeLayoutRight.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayoutRight.showLoadingContent();
                            // The retry reuses page, which is still 1 because an empty response
                            // does not advance it.
                            getListImmigrant(myCountryEntity.getId(), page, pageSize);
                        });

                    }
                }
            } else {
                statusRelativeLayoutRight.showErrorContent();
            }
        } else {
            statusRelativeLayoutRight.showErrorContent();
        }
        // Always ends the refresh and load-more spinners, whatever the response.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


}
