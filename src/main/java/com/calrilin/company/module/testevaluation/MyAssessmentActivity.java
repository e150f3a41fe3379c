/*
 * Shows the assessment menu screen and sends the user to the study evaluation or to an immigration
 * assessment flow. Tapping the study row navigates directly; tapping the immigrant row asks the
 * presenter whether a prior assessment exists, and the presenter's answer comes back through
 * onPostIfAssessRecord, which picks the next route. The presenter is created and attached in init
 * during onCreate, so it is ready before any tap is handled.
 */
package com.calrilin.company.module.testevaluation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.IsHaveAssessmentEntity;
import com.calrilin.company.module.me.iview.IsHaveAssmentView;
import com.calrilin.company.module.me.presenter.IsHaveAssmentPresenter;
import com.calrilin.company.utils.ResourceUtils;

/**
 * Registered with ARouter under this path so other screens can open it by path rather than by
 * class.
 */
@Route(path = "/assessment/my")
public class MyAssessmentActivity extends BaseActivity implements IsHaveAssmentView{
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.rl_immigrant)
    RelativeLayout rl_immigrant;
    @BindView(R.id.rl_study)
    RelativeLayout rl_study;
    private IsHaveAssmentPresenter isHaveAssmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBarBgColor(R.color.white).buildTitleBar(R.string.myassessment_title, R.color.color_262626);

        init();
    }

    @Override
    public void onBackPressed() {
        // Only pops via the default handler when more than one fragment is on the back stack; with
        // a count of 1 or 0 the activity finishes, so the last fragment is never popped into an
        // empty screen.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }


    @Override
    public int generateLayout() {
        return R.layout.activity_my_assessment;
    }

    private void init(){
        BarUtils.setStatusBarColor(MyAssessmentActivity.this, ResourceUtils.getColor(mContext, R.color.white),true);
        // On API 23 and above the status bar icons are switched to dark so they stay visible on
        // the white bar; older versions instead push the title bar down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        isHaveAssmentPresenter = new IsHaveAssmentPresenter();
        // The presenter must have this activity as its viewer before postIfAssessRecord runs,
        // because the result is delivered back through onPostIfAssessRecord.
        isHaveAssmentPresenter.setViewer(MyAssessmentActivity.this);
    }

    @OnClick({R.id.rl_study, R.id.rl_immigrant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_study:
                ARouter.getInstance().build("/evaluation/overseasstudy").navigation();
                break;
            case R.id.rl_immigrant:
                // Navigation for this row waits for the presenter's response instead of happening
                // immediately.
                postIfAssessRecord();
                break;
        }
    }

    @Override
    public void postIfAssessRecord() {
        isHaveAssmentPresenter.postIfAssessRecord();
    }

    @Override
    public void onPostIfAssessRecord(IsHaveAssessmentEntity isHaveAssessmentEntity) {
        if(isHaveAssessmentEntity!=null){
            // Only a hasAssessment value of exactly "1" opens the result screen with the record
            // id; any other value, or a null entity, starts a new assessment at the like-country
            // screen.
            if(isHaveAssessmentEntity.getHasAssessment().equals("1")){
                ARouter.getInstance().build("/assessment/result").withString("ASSMENT_ID",isHaveAssessmentEntity.getId()).navigation();
            }else{
                ARouter.getInstance().build("/evaluation/likecountry").navigation();
            }
        }else{
            ARouter.getInstance().build("/evaluation/likecountry").navigation();
        }
    }
}
