/*
 * Hosts the study and tour list tabs and the filter bar above them. On create it starts three
 * presenter requests: countries, study conditions and tour conditions. Only the country answer
 * builds the pager, with the first country selected. Taps on the bar open a country popup, a
 * single-choice condition popup or the study screening popup. Their callbacks store the choice in
 * public fields, update the per-tab button titles and make the affected tab's fragment search
 * again.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.ConditionEntity;
import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.entity.TourConditionEntity;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.listener.StudyAndTourCountrySelectedListener;
import com.calrilin.company.listener.StudyConditionDismissListener;
import com.calrilin.company.listener.StudyConditionSelectedListener;
import com.calrilin.company.listener.StudyShaixuanDismissListener;
import com.calrilin.company.listener.StudyShaixuanSelectedListener;
import com.calrilin.company.module.project.iview.StudyTourConditionDataView;
import com.calrilin.company.module.project.presenter.StudyTourConditionPresenter;
import com.calrilin.company.widget.StudyAndTourCountryPopupwindow;
import com.calrilin.company.widget.StudyConditionSinglePopupwindow;
import com.calrilin.company.widget.StudyShaixuanPopupwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 留学/游学两个页签（StudyFragment、TourFragment），国家与筛选条件放在本页，两个页签读取这里的字段
 */
@Route(path = "/study/studyandtour")
public class StudyActivity extends BaseActivity implements StudyTourConditionDataView, StudyAndTourCountrySelectedListener,
        StudyConditionSelectedListener, StudyConditionDismissListener, StudyShaixuanSelectedListener, StudyShaixuanDismissListener {

    /**
     * Row 0 holds the study tab's button labels and row 1 the tour tab's; a button falls back to
     * its entry here when its choice is cleared.
     */
    private static final String[][] DEFAULT_TITLES = {{"学历", "专业", "筛选"}, {"学历", "时间", "排序"}};

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ll_country)
    LinearLayout ll_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.iv_country)
    ImageView iv_country;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.ll_conditionOne)
    LinearLayout ll_conditionOne;
    @BindView(R.id.tv_conditionOne)
    TextView tv_conditionOne;
    @BindView(R.id.iv_conditionOne)
    ImageView iv_conditionOne;
    @BindView(R.id.ll_conditionTwo)
    LinearLayout ll_conditionTwo;
    @BindView(R.id.tv_conditionTwo)
    TextView tv_conditionTwo;
    @BindView(R.id.iv_conditionTwo)
    ImageView iv_conditionTwo;
    @BindView(R.id.ll_conditionThr)
    LinearLayout ll_conditionThr;
    @BindView(R.id.tv_conditionThr)
    TextView tv_conditionThr;
    @BindView(R.id.iv_conditionThr)
    ImageView iv_conditionThr;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Filled from the intent by the ARouter injector; null when the extra is absent.
     */
    @Autowired(name = "BUSINESS_TYPE")
    public String BUSINESS_TYPE;
    /**
     * Starting tab, 0 for study and 1 for tour, defaulting to 0.
     */
    @Autowired(name = "INDEX")
    public int INDEX;

    /**
     * Read by StudyFragment and TourFragment for their requests; an empty string means no filter.
     */
    public String countryId = "";
    /**
     * The chosen country: the first loaded country at start, later replaced by the country popup.
     */
    public TourCountryEntity countryEntity;
    /**
     * The condition fields hold the chosen entries' types, read by the tab fragments; study and
     * tour keep separate values.
     */
    public String studyEducationConditionType = "";
    public String studyMajorConditionType = "";
    /**
     * schoolType through tuofu arrive together from the screening popup, and all five empty means
     * no screening.
     */
    public String schoolType = "";
    public String schoolAttribute = "";
    public String schoolNature = "";
    public String yasi = "";
    public String tuofu = "";
    public String tourEducationConditionType = "";
    public String tourTimeConditionType = "";
    public String tourMoneyConditionType = "";

    /**
     * Cloned so that changing a shown label never alters DEFAULT_TITLES, which is still needed to
     * restore a cleared button.
     */
    private final String[][] titles = {DEFAULT_TITLES[0].clone(), DEFAULT_TITLES[1].clone()};
    /**
     * Stays empty until countries arrive, which keeps the country button inert.
     */
    private List<TourCountryEntity> countries = new ArrayList<>();
    /**
     * These lists start empty so their buttons do nothing until the matching response replaces
     * them; a null list from a response is treated the same way.
     */
    private List<ConditionEntity> studyEducationConditions = new ArrayList<>();
    private List<ConditionEntity> studyMajorConditions = new ArrayList<>();
    private List<StudyConditionEntity.Shaixuan> studyShaixuanConditions = new ArrayList<>();
    private List<ConditionEntity> tourEducationConditions = new ArrayList<>();
    private List<ConditionEntity> tourTimeConditions = new ArrayList<>();
    private List<ConditionEntity> tourMoneyConditions = new ArrayList<>();

    private StudyTourConditionPresenter studyTourConditionPresenter;
    private StudyAndTourCountryPopupwindow countryPopupwindow;
    private StudyConditionSinglePopupwindow conditionPopupwindow;
    private StudyShaixuanPopupwindow shaixuanPopupwindow;
    /**
     * Index 0 is StudyFragment and 1 TourFragment, matching the tab index used by every callback.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Button number which minus one indexes these arrays, so "1".."3" reach text and arrow without
     * a switch.
     */
    private TextView[] tvConditions;
    private ImageView[] ivConditions;

    @Override
    public int generateLayout() {
        return R.layout.activity_study;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arrays copy the current view references, so they must be built only after the views
        // are bound.
        tvConditions = new TextView[]{tv_conditionOne, tv_conditionTwo, tv_conditionThr};
        ivConditions = new ImageView[]{iv_conditionOne, iv_conditionTwo, iv_conditionThr};
        iv_back.setImageResource(R.drawable.ic_back);
        iv_country.setImageResource(R.drawable.ic_study_screen_down);
        for (ImageView iv : ivConditions) iv.setImageResource(R.drawable.ic_study_screen_down);
        studyTourConditionPresenter = new StudyTourConditionPresenter();
        studyTourConditionPresenter.setViewer(this);
        // Loading stays until the country answer; the condition answers do not change it.
        statusRelativeLayout.showLoadingContent();
        // The pager is built inside the country callback, so the tabs exist only after a non-empty
        // answer.
        getTourConutry();
        getStudyCondition();
        getTourCondition();
    }

    /**
     * The fragments read countryEntity as soon as they are attached, so they are created only once
     * the countries have arrived.
     */
    private void initPager() {
        fragments.add(StudyFragment.newInstance());
        fragments.add(TourFragment.newInstance());
        // Tab titles come from table_studyAndTour, and a null BUSINESS_TYPE is passed as an empty
        // string.
        vp.setAdapter(new ImmigrantVpAdapter(this, getSupportFragmentManager(), fragments,
                getResources().getStringArray(R.array.table_studyAndTour), BUSINESS_TYPE == null ? "" : BUSINESS_TYPE));
        // A page change only redraws the labels; each tab keeps its own filter values.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showConditionTitles();
            }
        });
        tablayout.setupWithViewPager(vp);
        // Set after setupWithViewPager so the tab strip follows the starting page.
        vp.setCurrentItem(INDEX);
        // Needed because onPageSelected does not fire when INDEX is 0, the page already current.
        showConditionTitles();
    }

    private void showConditionTitles() {
        // Takes the shown tab's row, e.g. on tab 1 with nothing chosen the buttons read 学历, 时间,
        // 排序.
        for (int i = 0; i < 3; i++) tvConditions[i].setText(titles[vp.getCurrentItem()][i]);
    }

    @OnClick({R.id.iv_back, R.id.ll_country, R.id.ll_conditionOne, R.id.ll_conditionTwo, R.id.ll_conditionThr})
    public void onViewClicked(View view) {
        // Read once so that both conditional choices below use the same tab's list and current
        // value.
        int tab = vp.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_country:
                // Ignored until countries load; the reused popup gets countryId so it can mark the
                // current choice.
                if (countries.size() > 0) {
                    if (countryPopupwindow == null) countryPopupwindow = new StudyAndTourCountryPopupwindow(mContext, this);
                    countryPopupwindow.setData(countries, countryId);
                    countryPopupwindow.showPopupWindow(view_line);
                }
                break;
            case R.id.ll_conditionOne:
                // Button one is education on both tabs; button two is major on the study tab and
                // time on the tour tab.
                showCondition(tab == 0 ? studyEducationConditions : tourEducationConditions,
                        tab == 0 ? studyEducationConditionType : tourEducationConditionType, "1", tab);
                break;
            case R.id.ll_conditionTwo:
                showCondition(tab == 0 ? studyMajorConditions : tourTimeConditions,
                        tab == 0 ? studyMajorConditionType : tourTimeConditionType, "2", tab);
                break;
            case R.id.ll_conditionThr:
                // On the tour tab button three is the sort choice; on the study tab it opens the
                // screening popup, but only when screening data exists.
                if (tab == 1) {
                    showCondition(tourMoneyConditions, tourMoneyConditionType, "3", tab);
                } else if (studyShaixuanConditions != null && studyShaixuanConditions.size() > 0) {
                    if (shaixuanPopupwindow == null) shaixuanPopupwindow = new StudyShaixuanPopupwindow(mContext, this, this);
                    shaixuanPopupwindow.setData(studyShaixuanConditions, schoolType, schoolAttribute, schoolNature, yasi, tuofu);
                    shaixuanPopupwindow.showPopupWindow(view_line);
                    // The arrow points up while the popup is open; onStudyShaixuanDismiss turns it
                    // back down.
                    iv_conditionThr.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;
        }
    }

    /**
     * @param which "1"/"2"/"3" for the first, second or third condition button
     * @param tab   0 study, 1 tour; handed back in onConditionSelected
     */
    private void showCondition(List<ConditionEntity> list, String type, String which, int tab) {
        // An empty or null list opens nothing and leaves the arrow pointing down.
        if (list == null || list.size() == 0) return;
        // One popup serves all three buttons; setData tells it which button and tab to report
        // back.
        if (conditionPopupwindow == null) conditionPopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
        conditionPopupwindow.setData(list, type, which, tab);
        conditionPopupwindow.showPopupWindow(view_line);
        // For example which "2" gives index 1, the second arrow.
        ivConditions[Integer.parseInt(which) - 1].setImageResource(R.drawable.ic_study_screen_up);
    }

    /** Reloads the list of the given tab from its first page. */
    private void search(int tab) {
        // Dispatch is by type because the two tab fragments share only BaseFragment.
        BaseFragment fragment = fragments.get(tab);
        if (fragment instanceof StudyFragment) {
            ((StudyFragment) fragment).screenSearch();
        } else {
            ((TourFragment) fragment).screenSearch();
        }
    }

    @Override
    public void onStudyAndTourCountrySelected(TourCountryEntity tourCountryEntity) {
        // Both country fields are updated before the search, which reads them.
        countryEntity = tourCountryEntity;
        countryId = tourCountryEntity.getId();
        tv_country.setText(tourCountryEntity.getCountryName());
        // The shown tab reloads at once; the other one reloads when it is next shown.
        int current = vp.getCurrentItem();
        search(current);
        if (fragments.get(current) instanceof StudyFragment) {
            ((StudyFragment) fragments.get(current)).screenTop();
        } else {
            ((TourFragment) fragments.get(current)).screenTop();
        }
        // Requires both tab fragments to carry arguments, as getArguments() is used without a null
        // check; 1 - current maps 0 to 1 and 1 to 0.
        fragments.get(1 - current).getArguments().putBoolean("ISNEEDREFRE", true);
    }

    @Override
    public void onConditionSelected(ConditionEntity conditionEntity, String which, int tab) {
        String type = conditionEntity.getType();
        // On the study tab any which other than "1" means the major button, since button three
        // never opens this popup there.
        if (tab == 0) {
            if (which.equals("1")) studyEducationConditionType = type;
            else studyMajorConditionType = type;
        } else if (which.equals("1")) {
            tourEducationConditionType = type;
        } else if (which.equals("2")) {
            tourTimeConditionType = type;
        } else {
            tourMoneyConditionType = type;
        }
        int i = Integer.parseInt(which) - 1;
        String title = conditionEntity.getTitle();
        // "全部" or "不限" restore the default label, e.g. choosing 不限 on tour button two shows 时间
        // again; any other title is shown as is.
        titles[tab][i] = title.equals("全部") || title.equals("不限") ? DEFAULT_TITLES[tab][i] : title;
        showConditionTitles();
        // Only the tab that opened the popup is searched.
        search(tab);
    }

    @Override
    public void onStudyConditionDismiss(String which) {
        // Turns down the arrow raised in showCondition; which is the string the popup received in
        // setData.
        ivConditions[Integer.parseInt(which) - 1].setImageResource(R.drawable.ic_study_screen_down);
    }

    @Override
    public void onStudyShaixuanSelected(String schoolType, String schoolAttribute, String schoolNature, String yasi, String tuofu) {
        this.schoolType = schoolType;
        this.schoolAttribute = schoolAttribute;
        this.schoolNature = schoolNature;
        this.yasi = yasi;
        this.tuofu = tuofu;
        // The joined text is empty only when all five values are empty, which restores 筛选;
        // otherwise the button reads 已筛选.
        titles[0][2] = (schoolType + schoolAttribute + schoolNature + yasi + tuofu).isEmpty() ? DEFAULT_TITLES[0][2] : "已筛选";
        showConditionTitles();
        search(0);
    }

    @Override
    public void onStudyShaixuanDismiss() {
        iv_conditionThr.setImageResource(R.drawable.ic_study_screen_down);
    }

    @Override
    public void getStudyCondition() {
        studyTourConditionPresenter.getStudyCondition();
    }

    @Override
    public void onGetStudyCondition(StudyConditionEntity data) {
        // A null answer keeps the previous lists, so the buttons behave as before.
        if (data != null) {
            studyEducationConditions = data.getEducationTypeList();
            studyMajorConditions = data.getStudyMajorList();
            studyShaixuanConditions = data.getScreenList();
        }
    }

    @Override
    public void getTourConutry() {
        studyTourConditionPresenter.getTourConutry();
    }

    @Override
    public void onGetTourConutry(List<TourCountryEntity> data) {
        // Without countries the pager is never built and the screen stays on the empty state.
        if (data != null && data.size() > 0) {
            countries = data;
            // Chosen before initPager runs, so the new fragments find a country already set.
            countryEntity = data.get(0);
            countryId = countryEntity.getId();
            tv_country.setText(countryEntity.getCountryName());
            statusRelativeLayout.showContent();
            initPager();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void getTourCondition() {
        studyTourConditionPresenter.getTourCondition();
    }

    @Override
    public void onGetTourCondition(TourConditionEntity data) {
        if (data != null) {
            tourEducationConditions = data.getEducationTypeList();
            tourTimeConditions = data.getTourPeriodList();
            // The sort list feeds button three on the tour tab.
            tourMoneyConditions = data.getSortTypeList();
        }
    }
}
