/*
 * Shows the question-and-answer list ten items at a time, with pull-to-refresh, load-more, and a
 * tap that opens the detail route. page is the shared cursor: refresh and the empty-view retry
 * reset it to 1, every request sends it, and onGetHundredAnswersList advances it only after a
 * non-empty page. The same callback switches the status layout between the loading, error, empty
 * and content states and ends both refresh animations.
 */
package com.calrilin.company.module.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HundredAnswersAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.HundredAnswersDetailEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.home.iview.HundredAnswersDataView;
import com.calrilin.company.module.home.presenter.HundredAnswersDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 百问百答列表：分页加载，点击进入详情
 */
@Route(path = "/hundredanswers/list")
public class HundredAnswersActivity extends BaseActivity implements HundredAnswersDataView {

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    private HundredAnswersDataPresenter presenter;
    private HundredAnswersAdapter hundredAnswersAdapter;
    /**
     * Next page to request, starting at 1. It is incremented only after a page that holds items,
     * so a failed load-more retries the same page.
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
        titleManager.showBackView().buildTitleBar("百问百答", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        presenter = new HundredAnswersDataPresenter();
        presenter.setViewer(this);
        hundredAnswersAdapter = new HundredAnswersAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(hundredAnswersAdapter);
        // Passes the tapped item's id as the "ID" extra, which the detail screen reads into its ID
        // field.
        hundredAnswersAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/hundredanswers/detail").withString("ID", hundredAnswersAdapter.getItem(position).getId()).navigation());
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getHundredAnswersList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getHundredAnswersList());
        // Tapping the empty image retries from page 1 and shows the loading state again.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getHundredAnswersList();
        });
        statusRelativeLayout.showLoadingContent();
        getHundredAnswersList();
    }

    @Override
    public void getHundredAnswersList() {
        presenter.getHundredAnswersList(page, pageSize);
    }

    @Override
    public void onGetHundredAnswersList(PagingListEntity<HundredAnswersEntity> result) {
        // A null result and a null list are both treated as a failed load.
        List<HundredAnswersEntity> list = result == null ? null : result.getList();
        if (list == null) {
            // When a later page fails, the list already shown stays in place.
            if (page == 1) statusRelativeLayout.showErrorContent();
        } else if (list.size() > 0) {
            // A no-more footer left over from an earlier last page is removed before new data is
            // shown, for example after a refresh.
            if (hundredAnswersAdapter.getFooterLayoutCount() >= 1) hundredAnswersAdapter.removeAllFooterView();
            if (page == 1) {
                hundredAnswersAdapter.setNewData(list);
            } else {
                hundredAnswersAdapter.addData(list);
                smartRefreshLayout.finishLoadMore();
            }
            if (result.isHasNextPage()) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                // On the last page a footer is added and load-more is turned off, so no request is
                // made past the end.
                hundredAnswersAdapter.addFooterView(CommonUtil.getFooterView(this, recyclerView));
                smartRefreshLayout.setEnableLoadMore(false);
            }
            statusRelativeLayout.showContent();
            // After page 1 returns ten items with a next page, page becomes 2 and the next
            // load-more asks for page 2.
            page++;
        } else if (page == 1) {
            statusRelativeLayout.showEmptyContent();
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * The detail callbacks belong to the detail screen and are left empty in the list.
     */
    @Override
    public void getHundredAnswersDetail() {
    }

    @Override
    public void onGetHundredAnswersDetail(HundredAnswersDetailEntity result) {
    }
}
