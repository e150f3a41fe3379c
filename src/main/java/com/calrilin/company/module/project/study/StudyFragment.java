/*
 * Shows a paged list of study items for the country held by the host StudyActivity, reading the
 * country id and every filter value from that activity each time it requests a page, so the host
 * must be a StudyActivity. Setup waits until the fragment first becomes visible; init then creates
 * the presenter, asks for page 1 and wires the list, refresh, load-more and retry handlers.
 * StudyPresenter answers through onGetStudyList, which replaces or appends rows, switches
 * load-more on or off and advances page. On later visibility the header image is reloaded, and the
 * list is reloaded from page 1 when the ISNEEDREFRE argument flag is true.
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
import com.calrilin.company.adapter.StudyAdapter2;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.module.project.iview.StudyDataView;
import com.calrilin.company.module.project.presenter.StudyPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class StudyFragment extends LazyFragment implements StudyDataView {

    /**
     * Key of a boolean in this fragment's arguments Bundle; when it is true as the fragment
     * becomes visible again, the list reloads from page 1 and the flag is cleared.
     */
    private static final String ISNEEDREFRE = "ISNEEDREFRE";

    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.iv_menuLeft)
    ImageView iv_menuLeft;

    @BindView(R.id.tv_menuLeft)
    TextView tv_menuLeft;

    @BindView(R.id.iv_menuRight)
    ImageView iv_menuRight;

    @BindView(R.id.tv_menuRight)
    TextView tv_menuRight;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.ll_menuLeft)
    LinearLayout ll_menuLeft;

    @BindView(R.id.ll_menuRight)
    LinearLayout ll_menuRight;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private StudyAdapter2 studyAdapter2;
    /**
     * Next page to request: 1 makes onGetStudyList replace the rows, and any higher value appends
     * them. It only advances after a non-empty page, so after page 1 loads it is 2 and load-more
     * asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;

    private StudyPresenter studyPresenter;

    /**
     * An empty Bundle is attached so getArguments() is not null in onVisibleToUserChanged, which
     * writes ISNEEDREFRE into it.
     */
    public static StudyFragment newInstance() {
        Bundle args = new Bundle();
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // screenTop reads the host activity's countryEntity, so the activity must have set it
        // before this callback.
        screenTop();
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
     * The first visible call runs init and clears the flag without refreshing again; each later
     * visible call reloads only when the flag is set and always redraws the header.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();

            Bundle args = getArguments();
            args.putBoolean(ISNEEDREFRE, false);
            return;
        }

        if (isVisibleToUser) {
            Bundle args = getArguments();
            boolean isRefre = args.getBoolean(ISNEEDREFRE);
            if (isRefre) {
                screenSearch();
                args.putBoolean(ISNEEDREFRE, false);
            }

            screenTop();
        }
    }

    private void init() {
        studyPresenter = new StudyPresenter();
        studyPresenter.setViewer(this);

        // The loading overlay stays up until onGetStudyList switches it to content, empty or
        // error.
        statusRelativeLayout.showLoadingContent();
        getStudyList();

        screenTop();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        studyAdapter2 = new StudyAdapter2();
        recyclerView.setAdapter(studyAdapter2);

        // Tapping a row opens the detail route with that row's id.
        studyAdapter2.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/study/detail3")
                    .withString("ID", studyAdapter2.getItem(position).getId())
                    .navigation();
        });

        // Pull-to-refresh resets page to 1 so the response replaces the rows instead of being
        // appended.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getStudyList();
        });

        // Load-more keeps page as it is, because onGetStudyList has already advanced it past the
        // last page shown.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getStudyList();
        });

        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getStudyList();
        });
    }

    /**
     * Both menu entries pass the host's country id. The left one adds a title built from the
     * country name plus a fixed suffix, project type "study" and type "1"; the right one adds the
     * country name.
     */
    @OnClick({R.id.ll_menuLeft, R.id.ll_menuRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_menuLeft:
                ARouter.getInstance()
                        .build("/project/strategy")
                        .withString("COUNTRY_ID", ((StudyActivity) getActivity()).countryId)
                        .withString("TITLE", ((StudyActivity) getActivity()).countryEntity.getCountryName() + "-留学攻略")
                        .withString("PROJECT_TYPE", "study")
                        .withString("TYPE", "1")
                        .navigation();
                break;

            case R.id.ll_menuRight:
                ARouter.getInstance()
                        .build("/walkinto/country2")
                        .withString("COUNTRY_ID", ((StudyActivity) getActivity()).countryId)
                        .withString("COUNTRY_NAME", ((StudyActivity) getActivity()).countryEntity.getCountryName())
                        .navigation();
                break;
        }
    }

    /**
     * All filters are read from the host when the call is made, so filters changed in the activity
     * apply to the next request; pageSize stays 10.
     */
    @Override
    public void getStudyList() {
        studyPresenter.getStudyList(((StudyActivity) getActivity()).countryId,
                page,
                pageSize,
                ((StudyActivity) getActivity()).studyEducationConditionType,
                ((StudyActivity) getActivity()).studyMajorConditionType,
                ((StudyActivity) getActivity()).schoolType,
                ((StudyActivity) getActivity()).schoolAttribute,
                ((StudyActivity) getActivity()).schoolNature,
                ((StudyActivity) getActivity()).yasi,
                ((StudyActivity) getActivity()).tuofu
        );
    }

    /**
     * A null entity or null list shows the error view only on page 1. An empty list shows the
     * empty view only on page 1; on later pages it just stops the spinners. Example: page 1
     * returns 10 rows with hasNextPage true, so the rows replace the adapter data, load-more stays
     * on and page becomes 2.
     */
    @Override
    public void onGetStudyList(PagingListEntity<StudyEntity> studyEntityPagingListEntity) {
        if (studyEntityPagingListEntity != null) {
            List<StudyEntity> studyEntities = studyEntityPagingListEntity.getList();
            if (studyEntities != null) {
                if (studyEntities.size() > 0) {
                    // Any earlier end-of-list footer is dropped first so that at most one footer
                    // shows; it is added again below when there is no next page.
                    if (studyAdapter2.getFooterLayoutCount() >= 1) {
                        studyAdapter2.removeAllFooterView();
                    }
                    if (page == 1) {
                        studyAdapter2.setNewData(studyEntities);
                    } else {
                        studyAdapter2.addData(studyEntities);
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (studyEntityPagingListEntity.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        studyAdapter2.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayout.showContent();
                    page++;
                } else {
                    if (page == 1) {
                        statusRelativeLayout.showEmptyContent();
                        // page can only be 1 here because it advances only on a non-empty result,
                        // so this retry asks for page 1 again.
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, v -> {
                            statusRelativeLayout.showLoadingContent();
                            getStudyList();
                        });
                    }
                }
            } else if (page == 1) {
                statusRelativeLayout.showErrorContent();
            }
        } else if (page == 1) {
            statusRelativeLayout.showErrorContent();
        }
        // Runs for every outcome so neither spinner stays stuck.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Starts a new search from page 1 behind the loading overlay; the visibility handler calls it
     * when the refresh flag is set.
     */
    public void screenSearch() {
        page = 1;
        statusRelativeLayout.showLoadingContent();
        getStudyList();
    }

    /**
     * Loads the country's study image when its URL is non-empty, otherwise the icon_no_data
     * drawable; both branches use icon_no_data as the error image.
     */
    public void screenTop() {
        if (!StringUtils.isEmpty(((StudyActivity) getActivity()).countryEntity.getStudyImgUrl())) {
            GlideUtil.loadUrlCustomError(mContext, ((StudyActivity) getActivity()).countryEntity.getStudyImgUrl(), iv_top, R.drawable.icon_no_data);
        } else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_top, R.drawable.icon_no_data);
        }
    }
}
