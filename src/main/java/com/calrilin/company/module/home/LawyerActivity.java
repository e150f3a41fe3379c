/*
 * Shows a scrollable list of lawyers that a presenter fetches, and pull-to-refresh reloads the
 * same list. init connects two presenters back to this activity as their viewer, sets up the
 * adapter and starts the first fetch behind a loading state. The presenter answers through
 * onGetLawyerList, which fills the adapter and ends the refresh animation. Tapping a row routes to
 * "/lawyer/detail" with that row's id under the key "ID". Tapping the consultation view opens a
 * chat page and also reports that lawyer's id through the second presenter.
 */
package com.calrilin.company.module.home;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.LawyerListAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.module.home.iview.LawyerDataView;
import com.calrilin.company.module.home.iview.SubmitLawyerIdView;
import com.calrilin.company.module.home.presenter.LawyerDataPresenter;
import com.calrilin.company.module.home.presenter.SubmitLawyerIdPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 类描述：律师列表
 */
@Route(path = "/lawyer/list")
public class LawyerActivity extends BaseActivity implements LawyerDataView, SubmitLawyerIdView {

    /**
     * Title bar container; below API level M, init pushes it down by the status bar height because
     * the light status bar flag is not applied there.
     */
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    /**
     * Switches between the loading, content and error states; it leaves the loading state only
     * when onGetLawyerList receives a non-empty list.
     */
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both presenters are created in init and need setViewer(this) before any request, so that
     * their replies reach onGetLawyerList and onGetSubmitLawyerId.
     */
    private LawyerDataPresenter presenter;

    private LawyerListAdapter lawyerListAdapter;

    private SubmitLawyerIdPresenter submitLawyerIdPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_lawyer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(R.string.lawyerlist_title, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With zero or one back stack entries the activity is finished outright; only deeper
        // stacks are popped one step by the default handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        // The status bar is white, so from API level M the light status bar flag makes its icons
        // dark enough to stay visible.
        BarUtils.setStatusBarColor(LawyerActivity.this, ResourceUtils.getColor(LawyerActivity.this.mContext, R.color.white), true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        presenter = new LawyerDataPresenter();
        presenter.setViewer(this);
        submitLawyerIdPresenter = new SubmitLawyerIdPresenter();
        submitLawyerIdPresenter.setViewer(this);
        lawyerListAdapter = new LawyerListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lawyerListAdapter);
        // The id comes from the adapter item at the clicked position and is sent under "ID", the
        // same key the detail screen's injector reads.
        lawyerListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/lawyer/detail").withString("ID", lawyerListAdapter.getItem(position).getId()).navigation();
        });
        lawyerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the consultation view reacts. The chat page is opened first, and the id is then
            // submitted on its own without waiting on the chat.
            if (view.getId() == R.id.tv_consultation) {
                WebViewActivity.toLawyerChat();
                getSubmitLawyerId(lawyerListAdapter.getItem(position).getId());
            }
        });
        // The loading state is shown only for the first fetch; later refreshes call getLawyerList
        // without changing the status view.
        statusRelativeLayout.showLoadingContent();
        getLawyerList();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getLawyerList();
        });
    }

    @Override
    public void getLawyerList() {
        presenter.getLawyerList();
    }

    @Override
    public void onGetLawyerList(List<LawyerEntity> lawyerEntities) {
        // A null or empty result leaves the adapter data and the status view unchanged, but the
        // refresh is still finished below so the spinner does not hang.
        if (lawyerEntities != null && lawyerEntities.size() > 0) {
            // The old footer is removed before the new data is set and a footer is added again
            // after it, so repeated refreshes keep exactly one footer at the end.
            if (lawyerListAdapter.getFooterLayoutCount() >= 1) {
                lawyerListAdapter.removeAllFooterView();
            }
            lawyerListAdapter.setNewData(lawyerEntities);
            lawyerListAdapter.addFooterView(CommonUtil.getFooterView(LawyerActivity.this,recyclerView));
            statusRelativeLayout.showContent();
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getSubmitLawyerId(String lawyerId) {
        submitLawyerIdPresenter.getSubmitLawyerId(lawyerId);
    }

    @Override
    public void onGetSubmitLawyerId(String data) {
        // A null or empty reply is ignored; any other reply is only written to the debug log under
        // a fixed tag.
        if (!StringUtils.isEmpty(data)) {
            LogUtils.dTag("提交海外顾问id", data);
        }
    }
}
