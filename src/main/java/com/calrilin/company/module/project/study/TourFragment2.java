/*
 * Shows a two-pane tour browser: a country list on the left, a paged tour list for the chosen
 * country on the right, three filter buttons and a header image. After the first time the fragment
 * becomes visible, init requests the country list. onGetTourConutry then selects the first country
 * and requests its tours and the filter options. Picking a country, picking a filter, refreshing
 * and loading more all go through getTourList, which uses myCountryEntity, page and the three
 * condition type fields; the results land in onGetTourList. One shared popup shows whichever
 * filter list was tapped and reports back with tag "1", "2" or "3".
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
import com.calrilin.company.adapter.StudyLeftAdapter;
import com.calrilin.company.adapter.TourAdapter3;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.ConditionEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.entity.TourConditionEntity;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.listener.StudyConditionDismissListener;
import com.calrilin.company.listener.StudyConditionSelectedListener;
import com.calrilin.company.module.project.iview.StudyTourConditionDataView;
import com.calrilin.company.module.project.iview.TourDataView;
import com.calrilin.company.module.project.presenter.StudyTourConditionPresenter;
import com.calrilin.company.module.project.presenter.TourPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.widget.StudyConditionSinglePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游学页面
 *
 */

public class TourFragment2 extends LazyFragment implements StudyTourConditionDataView,TourDataView,StudyConditionSelectedListener, StudyConditionDismissListener {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_conditionOne)
    LinearLayout ll_conditionOne;
    @BindView(R.id.iv_conditionOne)
    ImageView iv_conditionOne;
    @BindView(R.id.tv_conditionOne)
    TextView tv_conditionOne;
    @BindView(R.id.ll_conditionTwo)
    LinearLayout ll_conditionTwo;
    @BindView(R.id.iv_conditionTwo)
    ImageView iv_conditionTwo;
    @BindView(R.id.tv_conditionTwo)
    TextView tv_conditionTwo;
    @BindView(R.id.ll_conditionThr)
    LinearLayout ll_conditionThr;
    @BindView(R.id.iv_conditionThr)
    ImageView iv_conditionThr;
    @BindView(R.id.tv_conditionThr)
    TextView tv_conditionThr;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.statusRelativeLayoutRight)
    StatusRelativeLayout statusRelativeLayoutRight;

    private StudyTourConditionPresenter studyTourConditionPresenter;
    private TourPresenter tourPresenter;
    private StudyLeftAdapter studyLeftAdapter;
    private TourAdapter3 tourAdapter3;
    private StudyConditionSinglePopupwindow studyConditionSinglePopupwindow;
    /**
     * Next page to request for the current country and filters. Every country or filter change and
     * every refresh resets it to 1, and it advances only after a non-empty page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Options for the three filter popups. They stay empty until onGetTourCondition replaces them,
     * so the filter buttons do nothing before then.
     */
    private List<ConditionEntity> tourEducationConditions = new ArrayList<>();
    private List<ConditionEntity> tourTimeConditions = new ArrayList<>();
    private List<ConditionEntity> tourMoneyConditions = new ArrayList<>();
    /**
     * Selected filter types sent with each list request; they are empty strings until a condition
     * is picked.
     */
    public String tourEducationConditionType =  "";
    public String tourTimeConditionType =  "";
    public String tourMoneyConditionType =  "";
    /**
     * Titles of the chosen conditions. The starting values equal the button labels shown when no
     * specific condition is chosen.
     */
    private String tourEducationConditionTitle = "学历";
    private String tourTimeConditionTitle = "时间";
    private String tourMoneyConditionTitle = "排序";

    /**
     * The country selected on the left. It is null until the country list loads, so clicking the
     * header image or requesting the list does nothing before then.
     */
    private TourCountryEntity myCountryEntity;

    public static TourFragment2 newInstance() {
        Bundle args = new Bundle();
        TourFragment2 fragment = new TourFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tour2);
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

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeMethod) {

        // Only the first visible call does anything; later visits keep the loaded country, filters
        // and rows as they are.
        if(isVisibleToUser&& isFirst){
            isFirst = false;
            init();
        }
    }

    private void init(){
        // Two presenters report back to this fragment: one for the country list and filter
        // options, one for the tour pages.
        studyTourConditionPresenter = new StudyTourConditionPresenter();
        studyTourConditionPresenter.setViewer(this);
        tourPresenter = new TourPresenter();
        tourPresenter.setViewer(this);

        studyLeftAdapter = new StudyLeftAdapter();
        recyclerViewLeft.setAdapter(studyLeftAdapter);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));

        // Choosing a country sets page to 1 before the request, so onGetTourList replaces the
        // right-hand list and scrolls to the top instead of appending to the previous country's
        // rows.
        studyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            page = 1;
            myCountryEntity = studyLeftAdapter.getItem(position);
            // 刷新右边数据
            getTourList();
            // 刷新当前国家图片
            if(!StringUtils.isEmpty(myCountryEntity.getTourImgUrl())){
                // When the new country has no image URL, the header is not reloaded and keeps the
                // previous picture.
                GlideUtil.loadUrlCustomError(mContext,  myCountryEntity.getTourImgUrl(), iv, R.drawable.icon_no_data);
            }
            // Highlights the tapped row; the request above has already been sent.
            studyLeftAdapter.changeSelected(position);
        });

        tourAdapter3 = new TourAdapter3();
        recyclerViewRight.setAdapter(tourAdapter3);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));

        tourAdapter3.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/tour/detail2").withString("ID", tourAdapter3.getItem(position).getId()).navigation();
        });

        // The whole screen shows loading until the country list answers, because tours cannot be
        // requested before a country is known.
        statusRelativeLayout.showLoadingContent();
        getTourConutry();

        // Refresh reloads only the tours, for the current country and filters, starting from page
        // 1.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getTourList();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshlayout-> getTourList());

        // Retry from the empty screen fetches the country list again rather than the tours, since
        // that screen appears when no countries came back.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getTourConutry();
        });

    }

    @OnClick({R.id.ll_conditionOne, R.id.ll_conditionTwo, R.id.ll_conditionThr, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // A header tap opens the selected country's page, except when no country is loaded
                // yet or its id is "-1".
                if(myCountryEntity!=null&&!myCountryEntity.getId().equals("-1"))
                    ARouter.getInstance().build("/walkinto/country2").withString("COUNTRY_ID", myCountryEntity.getId()).withString("COUNTRY_NAME", myCountryEntity.getCountryName()).navigation();
                break;
            case R.id.ll_conditionOne:
                // Nothing opens while the options are null or empty, which is the case until
                // onGetTourCondition has filled them.
                if(tourEducationConditions!=null&&tourEducationConditions.size()>0){
                    // The popup is built once and reused by all three buttons, with this fragment
                    // as both its selection and its dismissal listener. setData receives the
                    // option list, the current type, the tag that comes back in the callbacks, and
                    // a fixed 1. The arrow turns up while the popup is open, and
                    // onStudyConditionDismiss turns it down again by tag.
                    if(studyConditionSinglePopupwindow==null)
                        studyConditionSinglePopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
                    studyConditionSinglePopupwindow.setData(tourEducationConditions, tourEducationConditionType, "1", 1);
                    // All three filter popups are anchored to the header image iv.
                    studyConditionSinglePopupwindow.showPopupWindow(iv);
                    iv_conditionOne.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;
            case R.id.ll_conditionTwo:
                if(tourTimeConditions!=null&&tourTimeConditions.size()>0){
                    if(studyConditionSinglePopupwindow==null)
                        studyConditionSinglePopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
                    studyConditionSinglePopupwindow.setData(tourTimeConditions, tourTimeConditionType, "2", 1);
                    studyConditionSinglePopupwindow.showPopupWindow(iv);
                    iv_conditionTwo.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;
            case R.id.ll_conditionThr:
                if(tourMoneyConditions!=null&&tourMoneyConditions.size()>0){
                    if(studyConditionSinglePopupwindow==null)
                        studyConditionSinglePopupwindow = new StudyConditionSinglePopupwindow(mContext, this, this);
                    studyConditionSinglePopupwindow.setData(tourMoneyConditions, tourMoneyConditionType, "3", 1);
                    studyConditionSinglePopupwindow.showPopupWindow(iv);
                    iv_conditionThr.setImageResource(R.drawable.ic_study_screen_up);
                }
                break;
        }
    }

    @Override
    public void getTourCondition() {
        studyTourConditionPresenter.getTourCondition();
    }

    @Override
    public void onGetTourCondition(TourConditionEntity entity) {
        // A null reply leaves the previous option lists in place. Otherwise the getters' lists
        // replace the fields directly and may be null, which onViewClicked checks before opening a
        // popup.
        if(entity!=null){
            tourEducationConditions = entity.getEducationTypeList();
            tourTimeConditions = entity.getTourPeriodList();
            tourMoneyConditions = entity.getSortTypeList();
            statusRelativeLayout.showContent();
        }
    }

    @Override
    public void getTourConutry() {
        studyTourConditionPresenter.getTourConutry();
    }

    @Override
    public void onGetTourConutry(List<TourCountryEntity> list) {
        // A null or empty country list shows the empty screen, whose retry fetches the countries
        // again.
        if(list!=null&&list.size()>0){
            studyLeftAdapter.setNewData(list);
            // The first country is selected by default, and only after that are tours and filter
            // options requested, so getTourList finds a country to use.
            myCountryEntity = studyLeftAdapter.getItem(0);
            if(!StringUtils.isEmpty(myCountryEntity.getTourImgUrl())){
                GlideUtil.loadUrlCustomError(mContext,  myCountryEntity.getTourImgUrl(), iv, R.drawable.icon_no_data);
            }
            statusRelativeLayout.showContent();
            getTourList();
            getTourCondition();
        }else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void getTourList() {
        // With no country there is nothing to request, but a pull-to-refresh or load-more that led
        // here is still ended so its indicator stops.
        if(myCountryEntity==null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // The filters are this fragment's own fields and are not read from the host activity.
        tourPresenter.getTourList(myCountryEntity.getId(), page, pageSize,
                tourEducationConditionType, tourTimeConditionType, tourMoneyConditionType);
    }

    @Override
    public void onGetTourList(PagingListEntity<TourEntity> entity) {

        if(entity!=null){
            List<TourEntity> list = entity.getList();
            if(list!=null){
                if(list.size()>0){
                    // At most one end-of-list footer exists: it is removed before new rows go in
                    // and added back only when there is no next page.
                    if(tourAdapter3.getFooterLayoutCount()>=1){
                        tourAdapter3.removeAllFooterView();
                    }
                    // Page 1 replaces the rows and scrolls back to the top, so a country, filter
                    // or refresh change starts from its first item. Example: with pageSize 10,
                    // pages 1 to 3 arrive and page ends at 4; if the third reply reports no next
                    // page, it adds the footer and disables load-more.
                    if(page==1){
                        tourAdapter3.setNewData(list);
                        recyclerViewRight.scrollToPosition(0);
                    }else {
                        tourAdapter3.addData(list);
                        smartRefreshLayout.finishLoadMore();
                    }

                    if(entity.isHasNextPage()){
                        smartRefreshLayout.setEnableLoadMore(true);
                    }else {
                        tourAdapter3.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerViewRight));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayoutRight.showContent();
                    page++;
                }else {
                    // An empty first page shows the empty view in the right pane, and its icon
                    // retries with page still 1. An empty later page keeps the existing rows.
                    if(page==1){
                        statusRelativeLayoutRight.showEmptyContent();
                        statusRelativeLayoutRight.showEmptyContent();
                        statusRelativeLayoutRight.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayoutRight.showLoadingContent();
                            getTourList();
                        });
                    }
                }
            }else if(page==1){
                // Only a failed first page replaces the right pane with the error view. A failed
                // later page keeps the rows and page, so the next load-more asks for the same
                // page.
                statusRelativeLayoutRight.showErrorContent();

            }
        }else if(page==1){
            statusRelativeLayoutRight.showErrorContent();
        }
        // Always closes a pending refresh and load-more, including on error or an empty result.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onStudyConditionDismiss(String tag) {
        // Tags match those passed to setData in onViewClicked; the button whose popup closed gets
        // its down arrow back.
        switch (tag){
            case "1":
                // 学历
                iv_conditionOne.setImageResource(R.drawable.ic_study_screen_down);
                break;
            case "2":
                // 时间
                iv_conditionTwo.setImageResource(R.drawable.ic_study_screen_down);
                break;
            case "3":
                // 排序
                iv_conditionThr.setImageResource(R.drawable.ic_study_screen_down);
                break;
        }
    }

    @Override
    public void onConditionSelected(ConditionEntity conditionEntity, String tag, int groupId) {
        // Stores the chosen type and title for the popup's tag. A title of "全部" or "不限" puts back
        // the default label; any other title becomes the label. Example: choosing an option titled
        // "不限" under tag "2" sets tourTimeConditionType to that option's type, and the button
        // reads "时间".
        switch (tag){
            case "1":
                tourEducationConditionType = conditionEntity.getType();
                tourEducationConditionTitle = conditionEntity.getTitle();
                if(tourEducationConditionTitle.equals("全部")||tourEducationConditionTitle.equals("不限")){
                    tv_conditionOne.setText("学历");
                }else {
                    tv_conditionOne.setText(tourEducationConditionTitle);
                }
                break;
            case "2":
                tourTimeConditionType = conditionEntity.getType();
                tourTimeConditionTitle = conditionEntity.getTitle();
                if(tourTimeConditionTitle.equals("全部")||tourTimeConditionTitle.equals("不限")){
                    tv_conditionTwo.setText("时间");
                }else {
                    tv_conditionTwo.setText(tourTimeConditionTitle);
                }
                break;
            case "3":
                tourMoneyConditionType = conditionEntity.getType();
                tourMoneyConditionTitle = conditionEntity.getTitle();
                if(tourMoneyConditionTitle.equals("全部")||tourMoneyConditionTitle.equals("不限")){
                    tv_conditionThr.setText("排序");
                }else {
                    tv_conditionThr.setText(tourMoneyConditionTitle);
                }
                break;
        }
        // Any filter change restarts at page 1, so the new result replaces the list rather than
        // extending the old one.
        page = 1;
        getTourList();
    }

    @Override
    public void getStudyCondition() {

    }

    @Override
    public void onGetStudyCondition(StudyConditionEntity entity) {

    }

}
