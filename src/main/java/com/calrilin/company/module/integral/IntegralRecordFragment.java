/*
 * Shows a paged list of point records for one category and loads it lazily, the first time the
 * fragment becomes visible. newInstance maps the tab title to a change-type code kept in the
 * arguments, and init wires the presenter, adapter and refresh listeners before requesting page 1.
 * The presenter answers through onGetIntegralRecord, which replaces or appends rows, switches
 * load-more on or off, and advances the page counter. The field page is the shared state:
 * pull-to-refresh and the empty-view tap reset it to 1, and it only grows after a non-empty page
 * arrives.
 */
package com.calrilin.company.module.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.IntegralRecordAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.IntegralRecordEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.integral.iview.IntegralRecordDataView;
import com.calrilin.company.module.integral.presenter.IntegralRecordDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 积分明细
 */

public class IntegralRecordFragment extends LazyFragment implements IntegralRecordDataView {

    /**
     * Argument keys; CHANGETYPE holds the code sent with every request for this fragment's tab.
     */
    private static final String KEY = "title";
    private static final String CHANGETYPE = "CHANGETYPE";

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private IntegralRecordAdapter integralRecordAdapter;
    private IntegralRecordDataPresenter integralRecordDataPresenter;
    /**
     * Next page to request, 1-based; value 1 tells the callback to replace the adapter data rather
     * than append.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * 获取Fragment实例对象
     */
    public static IntegralRecordFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);

        // A title outside these four cases stores no CHANGETYPE, so the later getString returns
        // null; a null title makes the string switch throw NullPointerException.
        switch (title) {
            case "全部":
                bundle.putString(CHANGETYPE, "");
                break;
            case "收入":
                bundle.putString(CHANGETYPE, "1");
                break;
            case "支出":
                bundle.putString(CHANGETYPE, "2");
                break;
            case "退回":
                bundle.putString(CHANGETYPE, "3");
                break;
        }
        IntegralRecordFragment integralRecordFragment = new IntegralRecordFragment();
        integralRecordFragment.setArguments(bundle);
        return integralRecordFragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_integral_record);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Clearing isFirst before init keeps later visibility changes from building a second
        // presenter and adapter.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init(){
        // The presenter must exist and have its viewer set before getIntegralRecord below, which
        // calls into it.
        integralRecordDataPresenter = new IntegralRecordDataPresenter();
        integralRecordDataPresenter.setViewer(this);

        statusRelativeLayout.showLoadingContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        integralRecordAdapter = new IntegralRecordAdapter();
        recyclerView.setAdapter(integralRecordAdapter);
        getIntegralRecord();
        // Resetting page to 1 makes the callback use setNewData, so a refresh replaces the list
        // instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getIntegralRecord();
        });
        // Load-more reuses the current page, which the last successful callback already advanced
        // past the loaded data.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getIntegralRecord());
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getIntegralRecord();
        });
    }

    @Override
    public void getIntegralRecord() {
        // Tab codes: "" for all, "1" income, "2" expense, "3" returned.
        integralRecordDataPresenter.getIntegralRecord(getArguments().getString(CHANGETYPE), page, pageSize);
    }

    @Override
    public void onGetIntegralRecord(PagingListEntity<IntegralRecordEntity> data) {
        if (data != null) {
            List<IntegralRecordEntity> list = data.getList();
            if (list != null) {
                if (list.size() > 0) {
                    // Drops the "no more" footer from an earlier last page, so it only ever
                    // appears once, at the end.
                    if (integralRecordAdapter.getFooterLayoutCount() >= 1) {
                        integralRecordAdapter.removeAllFooterView();
                    }
                    if (page == 1) {
                        integralRecordAdapter.setNewData(list);
                    } else {
                        integralRecordAdapter.addData(list);
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Example: page 1 arrives with hasNextPage true, so rows are set, load-more is
                    // enabled and page becomes 2. If page 2 then reports no next page, its rows
                    // are appended, the footer is added and load-more is disabled.
                    if (data.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        integralRecordAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayout.showContent();
                    // Advanced only after a non-empty list, so a failed or empty load-more asks
                    // for the same page again next time.
                    page++;
                } else {
                    // An empty page beyond the first is ignored here; load-more is finished below
                    // together with finishRefresh.
                    if (page == 1) {
                        //数据是个空,显示空数据界面
                        statusRelativeLayout.showEmptyContent();
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayout.showLoadingContent();
                            getIntegralRecord();
                        });
                    }
                }
            } else {
                //没有获取到数据，就显示出错
                if (page == 1) {
                    // On later pages a null list or null data leaves the shown rows and page
                    // unchanged.
                    statusRelativeLayout.showErrorContent();
                }
            }
        } else {
            //没有获取到数据，就显示出错
            if (page == 1) {
                statusRelativeLayout.showErrorContent();
            }
        }
        // Both run on every outcome, including errors, so neither spinner stays active.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

}
