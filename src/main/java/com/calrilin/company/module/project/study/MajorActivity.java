/*
 * Shows a paged list of majors for one study id, filtered by a major name the user picks from a
 * popup. init connects a MajorPresenter to the activity, shows the loading state, and requests
 * both the first page and the filter options. The presenter answers through onGetMajorList and
 * onGetMajorConditionList. The page counter is shared by refresh, load-more, retry and filter
 * selection; all but load-more reset it to 1, and onGetMajorList advances it only after a
 * non-empty page. MAJORNAME is both the filter sent with each request and the selection shown in
 * the popup.
 */
package com.calrilin.company.module.project.study;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MajorAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MajorEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.listener.MajorConditionDismissListener;
import com.calrilin.company.listener.MajorConditionSelectedListener;
import com.calrilin.company.module.project.iview.MajorDataView;
import com.calrilin.company.module.project.presenter.MajorPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.widget.MajorConditionPopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/study/major")
public class MajorActivity extends BaseActivity implements MajorDataView, MajorConditionSelectedListener, MajorConditionDismissListener {
    @Autowired
    public String TITLE;
    @Autowired
    public String STUDYID;
    @Autowired
    public String MAJORNAME;


    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.iv_condition)
    ImageView iv_condition;

    /**
     * Page number of the next request; it starts at 1, is reset to 1 before any fresh load, and is
     * incremented in onGetMajorList after each non-empty page.
     */
    private int page = 1;
    private int pageSize = 10;
    private MajorPresenter majorPresenter;
    private MajorAdapter majorAdapter;
    private MajorConditionPopupwindow majorConditionPopupwindow;
    /**
     * Filter options for the popup. Index 0 is a local entry with id "-1", and server entries are
     * only appended after it, so a size of 1 means the server list has not been added yet.
     */
    private List<MajorEntity> majorEntityListConditions = new ArrayList<MajorEntity>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView()
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With one or no back-stack entries the activity finishes directly instead of letting the
        // default handling pop that last entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.white), true);
        // From API 23 the status bar icons are made dark so they show on the white bar; older
        // versions instead push the title bar down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        titleManager.buildTitleBar(TITLE,R.color.color_262626);
        majorPresenter = new MajorPresenter();
        majorPresenter.setViewer(this);
        statusRelativeLayout.showLoadingContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        majorAdapter = new MajorAdapter();
        recyclerView.setAdapter(majorAdapter);
        // The filter label starts with the name passed in through routing, which may be null.
        tv_condition.setText(MAJORNAME);

        MajorEntity majorEntity = new MajorEntity();
        majorEntity.setMajorName("全部");
        majorEntity.setId("-1");
        // The local entry is added before any server reply, so it stays first in the popup.
        majorEntityListConditions.add(majorEntity);

        getMajorList();
        getMajorConditionList();

        // Pull-to-refresh restarts from page 1, while load-more reuses the current value, which
        // already points past the last page received.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getMajorList();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMajorList();
        });

        // Retrying from the empty or error view also restarts at page 1 and shows the loading
        // state again.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getMajorList();
        });
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, v -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getMajorList();
        });
    }

    @OnClick({R.id.ll_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_condition:
                if (majorConditionPopupwindow == null) {
                    majorConditionPopupwindow = new MajorConditionPopupwindow(mContext, this, this);
                }
                // If only the local entry is present, the server list is requested again, but the
                // popup still opens now with the list as it stands.
                if (majorEntityListConditions.size() == 1) {
                    getMajorConditionList();
                }
                majorConditionPopupwindow.setData(majorEntityListConditions,MAJORNAME);
                majorConditionPopupwindow.showPopupWindow(ll_condition);
                // The label and arrow switch to the highlighted style while the popup is open, and
                // onMajorConditionDismiss restores them.
                tv_condition.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
                iv_condition.setImageResource(R.drawable.ic_triangle_arrow_down_yellow);
                break;
        }
    }

    @Override
    public void getMajorConditionList() {
        majorPresenter.getMajorConditionList(STUDYID);
    }

    @Override
    public void onGetMajorConditionList(List<MajorEntity> list) {
        if (list != null) {
            // A null reply adds nothing and leaves only the local entry, so the next click on the
            // filter asks the server again.
            majorEntityListConditions.addAll(list);
        }
    }

    @Override
    public void getMajorList() {
        majorPresenter.getMajorList(STUDYID, page, pageSize,MAJORNAME);
    }

    @Override
    public void onGetMajorList(PagingListEntity<MajorEntity> pagingListEntity) {
        if(pagingListEntity != null && pagingListEntity.getList() != null){
            if (pagingListEntity.getList().size() > 0) {
                // Any end-of-list footer from an earlier load is removed before new rows go in, so
                // at most one footer is shown.
                if (majorAdapter.getFooterLayoutCount() >= 1) {
                    majorAdapter.removeAllFooterView();
                }
                // Page 1 replaces the adapter's rows and later pages append. For example, after
                // two pages of 10 the page counter is 3, and the next load-more appends rows 21 to
                // 30.
                if (page == 1) {
                    majorAdapter.setNewData(pagingListEntity.getList());
                } else {
                    majorAdapter.addData(pagingListEntity.getList());
                    smartRefreshLayout.finishLoadMore();
                }
                // With no next page, an end footer is added and load-more is turned off, so no
                // request is made past the last page.
                if (pagingListEntity.isHasNextPage()) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    majorAdapter.addFooterView(CommonUtil.getFooterView(this, recyclerView));
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                statusRelativeLayout.showContent();
                page++;
            } else {
                // An empty page past the first turns load-more off.
                if (page == 1) {
                    statusRelativeLayout.showEmptyContent();
                    // This listener replaces the empty-view retry set in init and does not reset
                    // the page, which is still 1 in this branch.
                    statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
                        statusRelativeLayout.showLoadingContent();
                        getMajorList();
                    });
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }else{
            // A null body or null list is treated as an error; on a load-more the rows stay.
            if (page == 1) {
                statusRelativeLayout.showErrorContent();
            }
        }
        // Both spinners are stopped on every reply, whichever action started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onConditionSelected(MajorEntity majorEntity) {
        // The chosen name becomes the filter for every later request and the selection shown the
        // next time the popup opens.
        MAJORNAME = majorEntity.getMajorName();
        tv_condition.setText(majorEntity.getMajorName());
        statusRelativeLayout.showLoadingContent();
        page = 1;
        getMajorList();
    }

    @Override
    public void onMajorConditionDismiss() {
        tv_condition.setTextColor(ResourceUtils.getColor(R.color.color_262626));
        iv_condition.setImageResource(R.drawable.ic_triangle_arrow_down);
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_major;
    }
}
