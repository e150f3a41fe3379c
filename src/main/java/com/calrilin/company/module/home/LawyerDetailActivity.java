/*
 * Shows one lawyer's profile and work history for the ID passed in through routing. init sets up
 * the presenter and adapter, shows the loading state and requests the detail for ID. The reply in
 * onGetLawyerDetail fills the image, the text views and the history list, then shows the content,
 * or shows the error state when the reply is null. The right title icon calls
 * CommonUtil.callPhone.
 */
package com.calrilin.company.module.home;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.LawyerDetailWorkExperienceAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.LawyerDetailEntity;
import com.calrilin.company.module.home.iview.LawyerDetailDataView;
import com.calrilin.company.module.home.presenter.LawyerDetailDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 类描述：律师详情
 */
@Route(path = "/lawyer/detail")
public class LawyerDetailActivity extends BaseActivity implements LawyerDetailDataView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.iv_lawyer)
    RoundedImageView iv_lawyer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nameEn)
    TextView tv_nameEn;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the lawyer id from the intent extra "ID"; getLawyerDetail passes it on unchanged, so
     * it must be injected before init runs.
     */
    @Autowired
    public String ID;

    private LawyerDetailWorkExperienceAdapter lawyerDetailWorkExperienceAdapter;

    private LawyerDetailDataPresenter lawyerDetailDataPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_lawyer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right icon gets this::onViewClicked here, and the view binding also sends clicks on
        // include_title_right_main_iv to onViewClicked, so both paths reach the same switch.
        titleManager.showBackView().buildTitleBar(R.string.lawyerdetail_title, R.color.color_262626).showRightIcon(R.drawable.ic_kefu_black, this::onViewClicked).buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With zero or one back stack entries the activity is finished; only deeper stacks are
        // popped one step.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        BarUtils.setStatusBarColor(LawyerDetailActivity.this, ResourceUtils.getColor(LawyerDetailActivity.this.mContext, R.color.white), true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        lawyerDetailDataPresenter = new LawyerDetailDataPresenter();
        lawyerDetailDataPresenter.setViewer(this);
        lawyerDetailWorkExperienceAdapter = new LawyerDetailWorkExperienceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lawyerDetailWorkExperienceAdapter);
        // Scrolling is left to the surrounding layout rather than the list, so the history list
        // moves together with the profile above it.
        recyclerView.setNestedScrollingEnabled(false);
        statusRelativeLayout.showLoadingContent();
        getLawyerDetail();
    }

    @OnClick({R.id.include_title_right_main_iv})
    public void onViewClicked(View view) {
        // Only the right title icon id is handled; clicks from any other id fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.include_title_right_main_iv:
                CommonUtil.callPhone(mContext);
                break;
        }
    }

    @Override
    public void getLawyerDetail() {
        lawyerDetailDataPresenter.getLawyerDetail(ID);
    }

    @Override
    public void onGetLawyerDetail(LawyerDetailEntity entity) {
        if (entity != null) {
            // If the image fails to load, icon_no_data is shown in its place.
            GlideUtil.loadUrlCustomError(mContext, entity.getUrl(), iv_lawyer, R.drawable.icon_no_data);
            tv_name.setText(entity.getName());
            tv_nameEn.setText(entity.getNameEnglish());
            tv_area.setText(entity.getNationality());
            tv_describe.setText(entity.getDesignation());
            tv_content.setText(entity.getIntroduction());
            List<LawyerDetailEntity.ProcessList> lawyers = entity.getProcessList();
            // A null or empty history keeps whatever the list held before, yet the content state
            // is still shown below.
            if (lawyers != null && lawyers.size() > 0) {
                // The footer is removed before setting the data and added again after it, so
                // exactly one footer stays at the end.
                if (lawyerDetailWorkExperienceAdapter.getFooterLayoutCount() >= 1) {
                    lawyerDetailWorkExperienceAdapter.removeAllFooterView();
                }
                lawyerDetailWorkExperienceAdapter.setNewData(lawyers);
                lawyerDetailWorkExperienceAdapter.addFooterView(CommonUtil.getFooterView(LawyerDetailActivity.this, recyclerView));
            }
            statusRelativeLayout.showContent();
        } else {
            // The text views keep their earlier contents; only the status view changes.
            statusRelativeLayout.showErrorContent();
        }
    }
}
