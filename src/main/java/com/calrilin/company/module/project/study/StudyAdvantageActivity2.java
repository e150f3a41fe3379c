/*
 * Shows two tabbed pages for one study or tour detail object passed as the "OBJ" extra. init reads
 * "WHERE" to choose the tab titles and the entity type. It builds two StudyAdvantageFragment2
 * pages from the same object, tagged "0" and "1", then links tabs and pager and opens the page
 * given by "INDEX". The back icon finishes the screen through the activity stack manager.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyAdvantageActivity2 extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private String[] titles;
    /**
     * Filled in init with two pages when WHERE is "STUDY" or "TOUR"; any other value leaves it
     * empty.
     */
    private List<BaseFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_study_advantage2;
    }

    private void init() {
        // The status bar is made transparent and the title row is moved down by the bar height, as
        // in StudyActivity2.
        int statusBarColor = ResourceUtils.getColor(mContext, R.color.transparent);
        BarUtils.setStatusBarColor(StudyAdvantageActivity2.this, statusBarColor, true);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_title);

        String where = getIntent().getStringExtra("WHERE");
        int index = getIntent().getIntExtra("INDEX", 0);

        fragments = new ArrayList<>();

        // A switch on a String throws NullPointerException if "WHERE" is missing; an unmatched
        // value falls through with no titles and no pages.
        switch (where) {
            case "STUDY":
                titles = getResources().getStringArray(R.array.table_studyAdvantage2_study);
                // OBJ is cast to StudyDetailEntity here and to TourDetailEntity below, so its type
                // must match WHERE or the cast fails.
                StudyDetailEntity studyDetailEntity = (StudyDetailEntity) getIntent().getSerializableExtra("OBJ");
                StudyAdvantageFragment2 studyFragment1 = StudyAdvantageFragment2.newInstance(studyDetailEntity, "0", where);
                StudyAdvantageFragment2 studyFragment2 = StudyAdvantageFragment2.newInstance(studyDetailEntity, "1", where);
                fragments.add(studyFragment1);
                fragments.add(studyFragment2);
                break;
            case "TOUR":
                titles = getResources().getStringArray(R.array.table_studyAdvantage2_tour);
                TourDetailEntity tourDetailEntity = (TourDetailEntity) getIntent().getSerializableExtra("OBJ");

                StudyAdvantageFragment2 tourFragment1 = StudyAdvantageFragment2.newInstance(tourDetailEntity, "0", where);
                StudyAdvantageFragment2 tourFragment2 = StudyAdvantageFragment2.newInstance(tourDetailEntity, "1", where);
                fragments.add(tourFragment1);
                fragments.add(tourFragment2);
                break;
        }
        ImmigrantVpAdapter adapter = new ImmigrantVpAdapter(StudyAdvantageActivity2.this, getSupportFragmentManager(), fragments, titles, "");
        vp.setAdapter(adapter);
        tablayout.setupWithViewPager(vp);
        // INDEX defaults to 0; with two pages, ViewPager clamps any larger value to the last page.
        vp.setCurrentItem(index);
    }

    /**
     * Only the back icon is bound here, so the switch has a single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStackManager.getInstance().finishActivity(StudyAdvantageActivity2.this);
                break;
        }
    }
}
