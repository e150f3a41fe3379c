/*
 * Shows three tabbed pages of advantage details, each built from one entry of a serialized list
 * passed in the intent. init reads the "WHERE", "LIST", "INDEX" and "TITLE" extras and picks the
 * tab titles from the WHERE value. It creates three StudyAdvantageFragment pages from list entries
 * 0 to 2, tagged "1" to "3", and opens the pager at INDEX. Back closes the activity unless the
 * fragment back stack holds more than one entry.
 */
package com.calrilin.company.module.project.study;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.StudyAdvantageEntity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyAdvantageActivity extends BaseActivity {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With two or more back-stack entries the default behaviour pops one; with zero or one the
        // activity finishes directly.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        int white = ResourceUtils.getColor(mContext, R.color.white);
        BarUtils.setStatusBarColor(StudyAdvantageActivity.this, white, true);
        // From API 23 (M), dark status-bar icons are requested on the white bar; earlier versions
        // only add a top margin equal to the status bar height to the title row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        List<BaseFragment> fragments = new ArrayList<>();

        CommonUtil.setTabWidth(tablayout, 60);//动态设置Tab的宽度

        String where = getIntent().getStringExtra("WHERE");
        // "WHERE" must be present because equals is called on it; a value other than "STUDY" or
        // "TOUR" assigns no titles.
        if (where.equals("STUDY")) {
            titles = getResources().getStringArray(R.array.table_studyAdvantage);
        } else if (where.equals("TOUR")) {
            titles = getResources().getStringArray(R.array.table_tourAdvantage);
        }

        // The list must hold at least three entries, since entries 0, 1 and 2 are read; any
        // further entries are ignored.
        ArrayList<StudyAdvantageEntity> advantageEntityList = (ArrayList<StudyAdvantageEntity>) getIntent().getSerializableExtra("LIST");
        final int INDEX = getIntent().getIntExtra("INDEX", 0);
        String TITLE = getIntent().getStringExtra("TITLE");

        titleManager.buildTitleBar(TITLE, R.color.color_262626);

        StudyAdvantageFragment firstFragment = StudyAdvantageFragment.newInstance(advantageEntityList.get(0), "1", where);
        StudyAdvantageFragment secFragment = StudyAdvantageFragment.newInstance(advantageEntityList.get(1), "2", where);
        StudyAdvantageFragment thrFragment = StudyAdvantageFragment.newInstance(advantageEntityList.get(2), "3", where);

        fragments.add(firstFragment);
        fragments.add(secFragment);
        fragments.add(thrFragment);

        ImmigrantVpAdapter adapter = new ImmigrantVpAdapter(StudyAdvantageActivity.this, getSupportFragmentManager(), fragments, titles, "");
        vp.setAdapter(adapter);
        tablayout.setupWithViewPager(vp);
        // The page is set after the tabs are linked, so the matching tab is selected too; INDEX
        // defaults to 0, the first page.
        vp.setCurrentItem(INDEX);
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_study_advantage;
    }
}
