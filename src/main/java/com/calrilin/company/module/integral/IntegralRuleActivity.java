/*
 * Shows the points-rule text and is reachable through the ARouter path "/integral/rule". onCreate
 * styles a white title on a transparent bar, then init draws under the status bar, creates the
 * presenter, shows the loading view and requests the rules. The presenter's onGetIntegralRule
 * callback renders the string as HTML, or shows the error view when it is null or empty.
 */
package com.calrilin.company.module.integral;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.integral.iview.IntegralRuleView;
import com.calrilin.company.module.integral.presenter.IntegralRulePresenter;
import com.calrilin.company.utils.ResourceUtils;

/**
 * 积分规则
 */
@Route(path = "/integral/rule")
public class IntegralRuleActivity extends BaseActivity implements IntegralRuleView {

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tv_content)
    TextView tv_content;

    //---------------------------------------Presenter----------------------------------------
    private IntegralRulePresenter integralRulePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView(R.drawable.ic_back_white).
                buildTitleBar(R.string.integralrule_title,R.color.white).
                buildTitleBarBgColor(R.color.transparent);
        init();
    }
    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one back-stack entry exists; otherwise the activity
        // closes directly.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
    private void init(){
        // The status bar is made transparent so the page background shows through it. The title
        // bar then gets a top margin equal to the status bar height so it is not drawn underneath.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        integralRulePresenter = new IntegralRulePresenter();
        integralRulePresenter.setViewer(this);

        statusRelativeLayout.showLoadingContent();
        getIntegralRule();
    }

    @Override
    public void getIntegralRule() {
        integralRulePresenter.getIntegralRule();
    }

    @Override
    public void onGetIntegralRule(String s) {
        // StringUtils.isEmpty is true for null and for length zero, and both show the error view.
        if (!StringUtils.isEmpty(s)) {
            tv_content.setText(Html.fromHtml(s));
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showErrorContent();
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_integral_rule;
    }
}
