/*
 * Base for paged list screens. initList connects the RecyclerView, pull-to-refresh, load-more and
 * the status layout's retry taps to the subclass's loadPage, and onPage merges each reply into the
 * adapter and the page counter. page holds the number of the next page to request: refresh and
 * error retry reset it to 1, and onPage advances it after each non-empty page.
 */
package com.calrilin.company.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calrilin.company.R;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 分页列表页（布局 activity_refresh_list）：下拉刷新、上拉加载下一页、加载中/空/出错状态，点空或出错重新加载
 */
public abstract class RefreshListActivity<T> extends BaseActivity {
    protected StatusRelativeLayout statusRelativeLayout;
    protected SmartRefreshLayout smartRefreshLayout;
    protected RecyclerView recyclerView;
    protected int page = 1;
    protected int pageSize = 10;
    private BaseQuickAdapter<T, ?> listAdapter;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    /**
     * 请求第 page 页
     */
    protected abstract void loadPage();

    /**
     * 页面准备好（presenter 已创建）后调用：装上列表的 adapter 并加载第一页
     */
    protected void initList(BaseQuickAdapter<T, ?> adapter) {
        listAdapter = adapter;
        // These views come from activity_refresh_list, so initList must run after onCreate has set
        // the layout.
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadPage();
        });
        // page 已经指向下一页
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage());
        // The empty view appears only while page is still 1, so this retry requests page 1 without
        // resetting it.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            statusRelativeLayout.showLoadingContent();
            loadPage();
        });
        // An error can follow any page, so page goes back to 1 and the whole list is reloaded.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            loadPage();
        });
        statusRelativeLayout.showLoadingContent();
        loadPage();
    }

    /**
     * 一页数据：第一页替换、之后追加，最后一页加“没有更多了”并关闭加载更多
     */
    protected void onPage(PagingListEntity<T> entities) {
        if (entities == null || entities.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else {
            List<T> list = entities.getList();
            if (list.size() > 0) {
                // Footers are cleared first so an end footer from an earlier pass isn't kept or
                // added twice.
                listAdapter.removeAllFooterView();
                if (page == 1) {
                    listAdapter.setNewData(list);
                } else {
                    listAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                // Example: page 1 with ten items and a next page replaces the data and moves page
                // to 2; page 2 with three items and no next page appends them, adds the footer,
                // turns load-more off and moves page to 3.
                if (!entities.isHasNextPage()) {
                    listAdapter.addFooterView(CommonUtil.getFooterView(mContext, recyclerView));
                }
                smartRefreshLayout.setEnableLoadMore(entities.isHasNextPage());
                statusRelativeLayout.showContent();
                page++;
            } else if (page == 1) {
                statusRelativeLayout.showEmptyContent();
            }
        }
        // Every branch reaches this point, so the spinners started by refresh and load-more always
        // stop here, even on an error or an empty later page.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
