/*
 * Shows the user's point summary (balance, points used and points gained) above a tab strip. The
 * tabs hold one IntegralRecordFragment per title in the table_integralrecord string array. init
 * builds the presenter and the pager once. Each onResume asks the presenter for the numbers, and
 * onGetMyIntegralNumber fills the three texts and chooses between the content and error states.
 * The rule text opens the rule screen by route.
 */
package com.calrilin.company.module.integral;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.IntegralNumEntity;
import com.calrilin.company.module.integral.iview.IntegralNumDataView;
import com.calrilin.company.module.integral.presenter.IntegralNumDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/integral/record")
public class IntegralRecordActivity extends BaseActivity implements IntegralNumDataView {
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.tv_integralNum)
    TextView tv_integralNum;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_useValue)
    TextView tv_useValue;
    @BindView(R.id.tv_getValue)
    TextView tv_getValue;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private IntegralNumDataPresenter integralNumDataPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView(R.drawable.ic_back_white)
                .buildTitleBar(R.string.integralrecord_title, R.color.white)
                .buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the three numbers whenever the screen comes back
        // into view; the tabs are not rebuilt.
        getMyIntegralNumber();
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        integralNumDataPresenter = new IntegralNumDataPresenter();
        integralNumDataPresenter.setViewer(this);
        // Loading covers the layout until the first number response arrives, even though the tabs
        // below are already set up.
        statusRelativeLayout.showLoadingContent();
        String[] table_integralrecord = getResources().getStringArray(R.array.table_integralrecord);
        CommonUtil.setTabWidth(tablayout, 100);
        List<BaseFragment> fragmentList = new ArrayList<>();
        // One fragment is made per array entry and given its title, so tab count and order follow
        // the string array; an empty array yields no pages.
        for (int i = 0; i < table_integralrecord.length; i++) {
            fragmentList.add(IntegralRecordFragment.newInstance(table_integralrecord[i]));
        }
        // The same title array goes to the adapter, keeping page titles aligned with fragments by
        // index; setupWithViewPager then builds the tabs from those titles.
        vp.setAdapter(new ImmigrantVpAdapter(this, getSupportFragmentManager(), fragmentList, table_integralrecord,""));
        tablayout.setupWithViewPager(vp);
    }

    @OnClick(R.id.tv_rule)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                // Navigates by route path alone; no extras are passed to the rule screen.
                ARouter.getInstance().build("/integral/rule").navigation();
                break;
        }
    }

    @Override
    public void getMyIntegralNumber() {
        integralNumDataPresenter.getMyIntegralNumber();
    }

    @Override
    public void onGetMyIntegralNumber(IntegralNumEntity integralNumEntity) {
        if (integralNumEntity != null) {
            // Each value is written only when non-empty, so a missing field keeps the text it had
            // before, for example the layout's initial text on the first load.
            if (!StringUtils.isEmpty(integralNumEntity.getCustomerScore())) {
                tv_integralNum.setText(integralNumEntity.getCustomerScore());
            }
            if (!StringUtils.isEmpty(integralNumEntity.getUseScore())) {
                tv_useValue.setText(integralNumEntity.getUseScore());
            }
            if (!StringUtils.isEmpty(integralNumEntity.getTotalScore())) {
                tv_getValue.setText(integralNumEntity.getTotalScore());
            }
            statusRelativeLayout.showContent();
        } else {
            // A null response is the only case that shows the error state; a response whose three
            // fields are all empty still shows the content.
            statusRelativeLayout.showErrorContent();
        }
    }
}
