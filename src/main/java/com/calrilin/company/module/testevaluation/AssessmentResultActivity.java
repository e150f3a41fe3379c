/*
 * Shows the immigration programmes matched by an assessment as a refreshable list. The same load
 * is used for the first display and for pull-to-refresh, and its reply always ends the refresh.
 * The presenter's reply comes back through onGetAssessmentResult. Tapping a row opens that
 * programme's detail, and a row's contrast button opens the comparison screen.
 */
package com.calrilin.company.module.testevaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.AssessmentResultAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.AssessmentResultEntity;
import com.calrilin.company.module.testevaluation.iview.AssessmentResultView;
import com.calrilin.company.module.testevaluation.presenter.AssessmentResultPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 评估结果：带 ASSMENT_ID 时取已保存的评估，否则提交前几步的答案，列出匹配的移民项目
 */
@Route(path = "/assessment/result")
public class AssessmentResultActivity extends BaseActivity implements AssessmentResultView {

    /**
     * Set only when a saved assessment is opened; an empty or null value makes getAssessmentResult
     * submit the answers below.
     */
    @Autowired
    public String ASSMENT_ID;
    @Autowired
    public String VALUE_LIKECOUNTRY;
    @Autowired
    public String VALUE_IMMIGRANTRESON;
    @Autowired
    public String VALUE_JOBTYPE;
    @Autowired
    public String VALUE_YASILEVEL;
    @Autowired
    public String VALUE_AGE;
    @Autowired
    public String VALUE_ASSETS;

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private AssessmentResultPresenter assessmentResultPresenter;
    private AssessmentResultAdapter assessmentResultAdapter;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("评估结果", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        assessmentResultPresenter = new AssessmentResultPresenter();
        assessmentResultPresenter.setViewer(this);
        assessmentResultAdapter = new AssessmentResultAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(assessmentResultAdapter);
        // The detail screen gets the id of the immigrant object nested in the tapped entry, not
        // the entry's own id.
        assessmentResultAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/immigrant/detail")
                .withString("ID", assessmentResultAdapter.getItem(position).getImmigrant().getId()).navigation());
        assessmentResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Other child views in the row are ignored; only the contrast button navigates, and it
            // passes no extras.
            if (view.getId() == R.id.tv_contrast) ARouter.getInstance().build("/project/contrast").navigation();
        });
        // The list comes in one response, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        // Refreshing repeats the same request as the first load, with the same id or answers.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getAssessmentResult());
        // The loading state is shown for the first load only; refreshes rely on the refresh
        // header.
        statusRelativeLayout.showLoadingContent();
        getAssessmentResult();
    }

    @Override
    public void getAssessmentResult() {
        // StringUtils.isEmpty counts both null and "" as empty, so a missing extra falls through
        // to submitting the answers.
        if (!StringUtils.isEmpty(ASSMENT_ID)) {
            assessmentResultPresenter.getMyResult(ASSMENT_ID);
        } else {
            assessmentResultPresenter.getResult(VALUE_LIKECOUNTRY, VALUE_IMMIGRANTRESON, VALUE_JOBTYPE, VALUE_YASILEVEL, VALUE_AGE, VALUE_ASSETS);
        }
    }

    @Override
    public void onGetAssessmentResult(List<AssessmentResultEntity> list) {
        // A null or empty reply switches to the empty state, and whatever the adapter held before
        // stays in it.
        if (list != null && list.size() > 0) {
            assessmentResultAdapter.setNewData(list);
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
        // Called on both branches, so the refresh indicator stops whether or not results came
        // back.
        smartRefreshLayout.finishRefresh();
    }
}
