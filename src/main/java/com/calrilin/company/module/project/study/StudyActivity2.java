/*
 * Hosts a two-page pager with a study page and a tour page, under a tab strip and two custom text
 * labels whose styling follows the selected page. onCreate calls init, which builds the fragment
 * list and an adapter that also receives BUSINESS_TYPE. init registers a tab listener before
 * linking tabs and pager. Clicking a label restyles both labels and moves the pager. A page change
 * reported through the tab listener applies the same styling again.
 */
package com.calrilin.company.module.project.study;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path under which ARouter can open this screen; the search icon uses the same router to go
 * to "/study/search".
 */
@Route(path = "/study/studyandtour2")
public class StudyActivity2 extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Built in init with the study page at index 0 and the tour page at index 1, matching the
     * positions handled in the tab listener and in onViewClicked.
     */
    private List<BaseFragment> fragments;
    @BindView(R.id.tv_labOne)
    TextView tv_labOne;
    @BindView(R.id.tv_labTwo)
    TextView tv_labTwo;
    /**
     * Filled from the "BUSINESS_TYPE" intent extra by the router injector; it is read once in init
     * when the adapter is built, so a later change does not reach the adapter.
     */
    @Autowired(name = "BUSINESS_TYPE")
    public String BUSINESS_TYPE;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    /**
     * Filled from the "INDEX" extra; if the extra is absent, the injector keeps this field's
     * current value, which is 0 on a new instance.
     */
    @Autowired(name = "INDEX")
    public int INDEX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_study2;
    }

    private void init() {
        // The status bar is made transparent, and the title row is pushed down by the status bar
        // height so it does not sit beneath the bar.
        int statusBarColor = ResourceUtils.getColor(mContext, R.color.transparent);
        BarUtils.setStatusBarColor(StudyActivity2.this, statusBarColor, true);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title);
        fragments = new ArrayList<>();
        // Tab titles come from a string array handed to the adapter together with the two
        // fragments, so the array order is expected to match the list order.
        String[] rightTitle = getResources().getStringArray(R.array.table_studyAndTour);
        StudyFragment2 studyFragment = StudyFragment2.newInstance();
        fragments.add(studyFragment);
        TourFragment2 tourFragment = TourFragment2.newInstance();
        fragments.add(tourFragment);
        ImmigrantVpAdapter adapter = new ImmigrantVpAdapter(StudyActivity2.this, getSupportFragmentManager(), fragments, rightTitle, BUSINESS_TYPE);
        vp.setAdapter(adapter);
        // The listener is added before setupWithViewPager, so swipes, which the TabLayout reports
        // as tab selections, also restyle the two text labels.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected label gets the primary color, 18dp and bold; the other gets the
                // grey color, 16dp and normal weight. Any position other than 0 or 1 changes
                // nothing.
                switch (tab.getPosition()) {
                    case 0://学习界面
                        tv_labOne.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case 1://游学界面
                        tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tab strip to the pager, so selecting a tab moves the page and paging selects
        // the tab.
        tablayout.setupWithViewPager(vp);
    }

    /**
     * One handler serves back, both labels and search; each click arrives through the debouncing
     * listener that the view binding sets up.
     */
    @OnClick({R.id.iv_back, R.id.tv_labOne, R.id.tv_labTwo, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStackManager.getInstance().finishActivity(StudyActivity2.this);
                break;
            // The styling here matches case 0 of the tab listener; setCurrentItem(0) then fires
            // that listener when the page actually changes, so the same style is applied a second
            // time.
            case R.id.tv_labOne://第一个页签点击事件
                tv_labOne.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vp.setCurrentItem(0);
                break;
            case R.id.tv_labTwo://第二个页签点击事件
                tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                vp.setCurrentItem(1);
                break;
            // Opens the search screen through the router without passing any extras.
            case R.id.iv_search:
                ARouter.getInstance().build("/study/search").navigation();
                break;
        }
    }
}
