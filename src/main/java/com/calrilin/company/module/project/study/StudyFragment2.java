/*
 * Two-pane study browser: a left list of countries from StudyTourConditionPresenter and a right
 * paged list of study items for the selected country, filtered by education, major and a
 * five-value screen. On first visibility, init asks for countries. onGetTourConutry then selects
 * the first country and requests its studies and the condition lists. Picking a country, an
 * education or major entry, or screen values stores the choice in this fragment's fields, resets
 * page to 1 and requests again, and onGetStudyList fills the right list. The fields also seed the
 * popups with the current choice, and each condition button's arrow points up while its popup is
 * open and down once its dismiss callback arrives.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyAdapter3;
import com.calrilin.company.adapter.StudyLeftAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.ConditionEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.TourConditionEntity;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.listener.StudyConditionDismissListener;
import com.calrilin.company.listener.StudyConditionSelectedListener;
import com.calrilin.company.listener.StudyShaixuanDismissListener;
import com.calrilin.company.listener.StudyShaixuanSelectedListener;
import com.calrilin.company.module.project.iview.StudyDataView;
import com.calrilin.company.module.project.iview.StudyTourConditionDataView;
import com.calrilin.company.module.project.presenter.StudyPresenter;
import com.calrilin.company.module.project.presenter.StudyTourConditionPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.widget.StudyConditionSinglePopupwindow;
import com.calrilin.company.widget.StudyShaixuanPopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment2 extends LazyFragment implements StudyTourConditionDataView, StudyDataView, StudyConditionSelectedListener, StudyConditionDismissListener, StudyShaixuanDismissListener, StudyShaixuanSelectedListener {

    @BindView(R.id.iv_conditionOne)
    ImageView iv_conditionOne;

    @BindView(R.id.tv_conditionOne)
    TextView tv_conditionOne;

    @BindView(R.id.ll_conditionOne)
    LinearLayout ll_conditionOne;

    @BindView(R.id.iv_conditionTwo)
    ImageView iv_conditionTwo;

    @BindView(R.id.tv_conditionTwo)
    TextView tv_conditionTwo;

    @BindView(R.id.ll_conditionTwo)
    LinearLayout ll_conditionTwo;

    @BindView(R.id.iv_conditionThr)
    ImageView iv_conditionThr;

    @BindView(R.id.tv_conditionThr)
    TextView tv_conditionThr;

    @BindView(R.id.ll_conditionThr)
    LinearLayout ll_conditionThr;

    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.statusRelativeLayoutRight)
    StatusRelativeLayout statusRelativeLayoutRight;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;

    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Supplies the country list and the condition lists, answering through onGetTourConutry and
     * onGetStudyCondition.
     */
    private StudyTourConditionPresenter studyTourConditionPresenter;

    private StudyPresenter studyPresenter;

    private StudyLeftAdapter studyLeftAdapter;

    private StudyAdapter3 studyAdapter3;

    /**
     * Next page of the right list. 1 replaces the rows and scrolls to the top; higher values
     * append. It advances only after a non-empty page.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Both popups are built on first use and reused afterwards. The single-choice popup serves
     * both education and major, told apart by the type "1" or "2" it receives and hands back to
     * the callbacks.
     */
    private StudyConditionSinglePopupwindow studyConditionSinglePopupwindow;
    private StudyShaixuanPopupwindow studyShaixuanPopupwindow;

    /**
     * Set from the first country of the list result and replaced on each left-row tap;
     * getStudyList and the image click read its id, so they rely on it having been set.
     */
    private TourCountryEntity myCountryEntity;

    /**
     * Type codes sent with each request, empty until the user picks an entry; the titles are what
     * the condition buttons display.
     */
    public String studyEducationConditionType = "";
    public String studyMajorConditionType = "";
    private String studyEducationConditionTitle = "学历";
    private String studyMajorConditionTitle = "专业";

    /**
     * These start empty, so the condition buttons open nothing until onGetStudyCondition fills
     * them; the checks in onViewClicked also accept null, which the entity's getters may return.
     */
    private List<ConditionEntity> studyEducationConditions = new ArrayList<>();
    private List<ConditionEntity> studyMajorConditions = new ArrayList<>();
    private List<StudyConditionEntity.Shaixuan> studyShaixuanConditions = new ArrayList<>();

    /**
     * The five screen values are sent with each request and handed to the screen popup; when all
     * are empty the third button shows its default label.
     */
    public String schoolType = "";
    public String schoolAttribute = "";
    public String schoolNature = "";
    public String yasi = "";
    public String tuofu = "";

    public static StudyFragment2 newInstance() {
        Bundle args = new Bundle();
        StudyFragment2 fragment = new StudyFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only the first visible call does anything; later visibility changes neither reload nor
     * redraw.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
            return;
        }
    }

    private void init(){
        studyTourConditionPresenter = new StudyTourConditionPresenter();
        studyTourConditionPresenter.setViewer(this);

        studyPresenter = new StudyPresenter();
        studyPresenter.setViewer(this);

        studyLeftAdapter = new StudyLeftAdapter();
        recyclerViewLeft.setAdapter(studyLeftAdapter);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));

        // A left-row tap switches country, restarts at page 1 and marks the row selected. The
        // image changes only when the new country has a non-empty URL; otherwise the previous
        // image stays.
        studyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            page = 1;
            myCountryEntity = studyLeftAdapter.getItem(position);
            getStudyList();

            if (!StringUtils.isEmpty(myCountryEntity.getStudyImgUrl())) {
                GlideUtil.loadUrlCustomError(mContext, myCountryEntity.getStudyImgUrl(), iv, R.drawable.icon_no_data);
            }

            studyLeftAdapter.changeSelected(position);
        });

        studyAdapter3 = new StudyAdapter3();
        recyclerViewRight.setAdapter(studyAdapter3);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));

        studyAdapter3.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/study/detail3")
                    .withString("ID", studyAdapter3.getItem(position).getId())
                    .navigation();
        });

        // The left overlay covers loading of the country list, while study results use
        // statusRelativeLayoutRight, so the two panes show their states separately.
        statusRelativeLayout.showLoadingContent();
        getTourConutry();

        // Pull-to-refresh restarts the current country's list at page 1.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getStudyList();
        });

        // Load-more asks for the page that onGetStudyList advanced to.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getStudyList();
        });

        // The retry reloads countries, not studies, because the left overlay only becomes empty in
        // onGetTourConutry.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getTourConutry();
        });
    }

    /**
     * The image opens the country route unless the selected country's id is "-1". Each condition
     * button opens only once its list is non-empty, seeded with the current choice and anchored
     * below iv, and turns its arrow up until the matching dismiss callback turns it down.
     */
    @OnClick({R.id.ll_conditionOne, R.id.ll_conditionTwo, R.id.ll_conditionThr,R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                if (!myCountryEntity.getId().equals("-1")) {
                    ARouter.getInstance()
                            .build("/walkinto/country2")
                            .withString("COUNTRY_ID", myCountryEntity.getId())
                            .withString("COUNTRY_NAME", myCountryEntity.getCountryName())
                            .navigation();
                }
                break;

            case R.id.ll_conditionOne:
                if (studyEducationConditions != null && studyEducationConditions.size() > 0) {
                    if (studyConditionSinglePopupwindow == null) {
                        studyConditionSinglePopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
                    }
                    studyConditionSinglePopupwindow.setData(studyEducationConditions, studyEducationConditionType, "1", 0);
                    studyConditionSinglePopupwindow.showPopupWindow(iv);
                    iv_conditionOne.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;

            case R.id.ll_conditionTwo:
                if (studyMajorConditions != null && studyMajorConditions.size() > 0) {
                    if (studyConditionSinglePopupwindow == null) {
                        studyConditionSinglePopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
                    }
                    studyConditionSinglePopupwindow.setData(studyMajorConditions, studyMajorConditionType, "2", 0);
                    studyConditionSinglePopupwindow.showPopupWindow(iv);
                    iv_conditionTwo.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;

            case R.id.ll_conditionThr:
                if (studyShaixuanConditions != null && studyShaixuanConditions.size() > 0) {
                    if (studyShaixuanPopupwindow == null) {
                        studyShaixuanPopupwindow = new StudyShaixuanPopupwindow(mContext, this, this);
                    }
                    studyShaixuanPopupwindow.setData(studyShaixuanConditions, schoolType, schoolAttribute, schoolNature, yasi, tuofu);
                    studyShaixuanPopupwindow.showPopupWindow(iv);
                    iv_conditionThr.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;
        }
    }

    /**
     * Left empty; this screen uses only the study conditions and the country list from the shared
     * view interface.
     */
    @Override
    public void getTourCondition() {

    }

    @Override
    public void onGetTourCondition(TourConditionEntity tourConditionEntity) {

    }

    @Override
    public void getStudyCondition() {
        studyTourConditionPresenter.getStudyCondition();
    }

    /**
     * A null result keeps the previous lists, so the buttons behave as before.
     */
    @Override
    public void onGetStudyCondition(StudyConditionEntity studyConditionEntity) {
        if (studyConditionEntity != null) {
            studyEducationConditions = studyConditionEntity.getEducationTypeList();
            studyMajorConditions = studyConditionEntity.getStudyMajorList();
            studyShaixuanConditions = studyConditionEntity.getScreenList();
        }
    }

    @Override
    public void getTourConutry() {
        studyTourConditionPresenter.getTourConutry();
    }

    /**
     * With at least one country, it fills the left list and selects item 0 before requesting
     * studies. An empty or null list shows the left empty view, and neither studies nor conditions
     * are requested.
     */
    @Override
    public void onGetTourConutry(List<TourCountryEntity> tourCountryEntities) {
        if (tourCountryEntities != null && tourCountryEntities.size() > 0) {
            studyLeftAdapter.setNewData(tourCountryEntities);
            myCountryEntity = studyLeftAdapter.getItem(0);
            if (!StringUtils.isEmpty(myCountryEntity.getStudyImgUrl())) {
                GlideUtil.loadUrlCustomError(mContext, myCountryEntity.getStudyImgUrl(), iv, R.drawable.icon_no_data);
            }

            statusRelativeLayout.showContent();
            // myCountryEntity was just set above, which getStudyList needs for the country id.
            getStudyList();
            getStudyCondition();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    /**
     * Sends the selected country's id, the current page, pageSize 10 and all seven filter fields
     * as they stand at call time.
     */
    @Override
    public void getStudyList() {
        studyPresenter.getStudyList(myCountryEntity.getId(),
                page,
                pageSize,
                studyEducationConditionType,
                studyMajorConditionType,
                schoolType,
                schoolAttribute,
                schoolNature,
                yasi,
                tuofu
        );
    }

    /**
     * Same paging rules as a single list. A page-1 result also scrolls the right list to the top,
     * and null results show the right error view on any page, not only page 1.
     */
    @Override
    public void onGetStudyList(PagingListEntity<StudyEntity> studyEntityPagingListEntity) {
        if (studyEntityPagingListEntity != null) {
            List<StudyEntity> studyEntities = studyEntityPagingListEntity.getList();
            if (studyEntities != null) {
                if (studyEntities.size() > 0) {
                    if (studyAdapter3.getFooterLayoutCount() >= 1) {
                        studyAdapter3.removeAllFooterView();
                    }
                    if (page == 1) {
                        studyAdapter3.setNewData(studyEntities);
                        // A new country or filter replaces the rows, so the view jumps back to the
                        // first row.
                        recyclerViewRight.scrollToPosition(0);
                    } else {
                        studyAdapter3.addData(studyEntities);
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (studyEntityPagingListEntity.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        studyAdapter3.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerViewRight));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayoutRight.showContent();
                    page++;
                } else {
                    // An empty list after page 1 only stops the spinners, and load-more stays
                    // enabled.
                    if (page == 1) {
                        statusRelativeLayoutRight.showEmptyContent();

                        statusRelativeLayoutRight.showEmptyContent();
                        statusRelativeLayoutRight.setOnItemClickListener(R.id.iv_empty, v -> {
                            statusRelativeLayoutRight.showLoadingContent();
                            getStudyList();
                        });
                    }
                }
            } else {
                statusRelativeLayoutRight.showErrorContent();
            }
        } else {
            statusRelativeLayoutRight.showErrorContent();
        }
        // Runs for every outcome so the refresh and load-more spinners always stop.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Turns the matching arrow back down; types other than "1" and "2" are ignored.
     */
    @Override
    public void onStudyConditionDismiss(String conditionType) {
        switch (conditionType) {
            case "1":
                iv_conditionOne.setImageResource(R.drawable.ic_study_screen_down);
                break;
            case "2":
                iv_conditionTwo.setImageResource(R.drawable.ic_study_screen_down);
                break;
        }
    }

    /**
     * Stores the picked entry's type and title for education ("1") or major ("2"). The button
     * shows the title, or falls back to its default label when the title is 全部 or 不限; then the
     * list restarts at page 1. Example: picking an entry titled X under type "2" sets
     * studyMajorConditionType to its code and shows X on the second button.
     */
    @Override
    public void onConditionSelected(ConditionEntity conditionEntity, String conditionType, int selectedPosition) {
        switch (conditionType) {
            case "1":
                studyEducationConditionType = conditionEntity.getType();
                studyEducationConditionTitle = conditionEntity.getTitle();
                if (studyEducationConditionTitle.equals("全部") || studyEducationConditionTitle.equals("不限")) {
                    tv_conditionOne.setText("学历");
                } else {
                    tv_conditionOne.setText(studyEducationConditionTitle);
                }
                break;
            case "2":
                studyMajorConditionType = conditionEntity.getType();
                studyMajorConditionTitle = conditionEntity.getTitle();
                if (studyMajorConditionTitle.equals("全部") || studyMajorConditionTitle.equals("不限")) {
                    tv_conditionTwo.setText("专业");
                } else {
                    tv_conditionTwo.setText(studyMajorConditionTitle);
                }
                break;
        }
        page = 1;
        getStudyList();
    }

    /**
     * The screen popup only reports dismissal, so this always turns the third arrow down.
     */
    @Override
    public void onStudyShaixuanDismiss() {
        iv_conditionThr.setImageResource(R.drawable.ic_study_screen_down);
    }

    /**
     * Stores the five screen values used by the next request and the next popup opening. The label
     * reads 已筛选 when any value is non-empty and 筛选 when all are empty; for example, only yasi set
     * gives 已筛选. The list then restarts at page 1.
     */
    @Override
    public void onStudyShaixuanSelected(String schoolType, String schoolAttribute, String schoolNature, String yasi, String tuofu) {
        this.schoolType = schoolType;
        this.schoolAttribute = schoolAttribute;
        this.schoolNature = schoolNature;
        this.yasi = yasi;
        this.tuofu = tuofu;

        if (schoolType.equals("") && schoolAttribute.equals("") && schoolNature.equals("") && yasi.equals("") && tuofu.equals("")) {
            tv_conditionThr.setText("筛选");
        } else {
            tv_conditionThr.setText("已筛选");
        }

        page = 1;
        getStudyList();
    }
}
