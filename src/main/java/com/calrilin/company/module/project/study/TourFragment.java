/*
 * Shows a paged list of tours for the country and filters held by the host StudyActivity, with a
 * header image, a strategy shortcut and a chat shortcut. Setup waits until the fragment is first
 * visible. init then creates the presenter, requests page 1, and wires refresh, load-more and
 * retry to getTourList. Results arrive in onGetTourList, which fills or extends the adapter and
 * advances page. Later visits redraw the header, and when the ISNEEDREFRE argument is true they
 * call screenSearch to reload from page 1 with the activity's current filters.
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
import com.calrilin.company.adapter.TourAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.module.project.iview.TourDataView;
import com.calrilin.company.module.project.presenter.TourPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class TourFragment extends LazyFragment implements TourDataView {
    @BindView(R.id.ll_menuLeft)
    LinearLayout ll_menuLeft;
    @BindView(R.id.iv_menuLeft)
    ImageView iv_menuLeft;
    @BindView(R.id.tv_menuLeft)
    TextView tv_menuLeft;
    @BindView(R.id.ll_menuRight)
    LinearLayout ll_menuRight;
    @BindView(R.id.iv_menuRight)
    ImageView iv_menuRight;
    @BindView(R.id.tv_menuRight)
    TextView tv_menuRight;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TourPresenter tourPresenter;
    private TourAdapter tourAdapter;
    /**
     * Next page number to request. It is 1 for a fresh load and only grows after a non-empty page
     * arrives, so a failed or empty request asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Key of a boolean in the arguments bundle. When it is true as the fragment becomes visible
     * again, the list is reloaded from page 1 and the flag is cleared.
     */
    private static final String ISNEEDREFRE = "ISNEEDREFRE";


    /**
     * Arguments are always set to a Bundle here, which onVisibleToUserChanged relies on when it
     * reads and writes ISNEEDREFRE.
     */
    public static TourFragment newInstance() {
        Bundle args = new Bundle();
        TourFragment fragment = new TourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tour);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the header as soon as the activity exists, before the lazy init runs.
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

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeMethod) {
        // isFirst comes from LazyFragment. The first visible call does the one-time setup, and the
        // flag is cleared afterwards because init already loads page 1 with the current filters.
        if(isVisibleToUser&& isFirst){
            isFirst = false;
            init();
            getArguments().putBoolean(ISNEEDREFRE, false);
        }else if(isVisibleToUser) {
            // Reloads only when asked; otherwise the rows and the page position survive switching
            // away and back.
            if(getArguments().getBoolean(ISNEEDREFRE)){
                screenSearch();
                getArguments().putBoolean(ISNEEDREFRE, false);
            }
            // The header is redrawn on every return, so it follows whatever tour image the
            // activity's country entity holds now.
            screenTop();
        }
    }

    /**
     * The presenter is created and given this view before the first request, since getTourList
     * calls through tourPresenter.
     */
    private void init(){
        tourPresenter = new TourPresenter();
        tourPresenter.setViewer(this);
        statusRelativeLayout.showLoadingContent();
        getTourList();
        screenTop();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling for the list, leaving scroll coordination to the surrounding
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        tourAdapter = new TourAdapter();
        recyclerView.setAdapter(tourAdapter);

        tourAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tour detail route with the clicked row's id under the key "ID".
            ARouter.getInstance().build("/tour/detail2").withString("ID", tourAdapter.getItem(position).getId()).navigation();
        });

        // Pull-to-refresh restarts at page 1, so the result replaces the rows instead of being
        // appended.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getTourList();
        });

        // Load-more keeps page as the last success left it, which is already the next page to
        // fetch.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> getTourList());

        // Retry from the empty view also resets page and shows the loading state before asking
        // again.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getTourList();
        });
    }

    @OnClick({R.id.ll_menuLeft, R.id.ll_menuRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The strategy route gets the activity's country id, a title made of the country name
            // plus a fixed suffix, and the fixed values "study" and "2".
            case R.id.ll_menuLeft:
                // 去策略页面
                ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", ((StudyActivity)getActivity()).countryId)
                        .withString("TITLE", ((StudyActivity)getActivity()).countryEntity.getCountryName() + "-微留学攻略")
                        .withString("PROJECT_TYPE", "study").withString("TYPE", "2").navigation();
                break;
            case R.id.ll_menuRight:
                // 客服
                WebViewActivity.toChat();
                break;
        }
    }

    @Override
    public void getTourList() {
        // Every filter comes from StudyActivity fields, so changes made there take effect on the
        // next request. A host of any other type makes the cast throw ClassCastException.
        tourPresenter.getTourList(((StudyActivity)getActivity()).countryId, page, pageSize,
                ((StudyActivity)getActivity()).tourEducationConditionType, ((StudyActivity)getActivity()).tourTimeConditionType, ((StudyActivity)getActivity()).tourMoneyConditionType);
    }

    @Override
    public void onGetTourList(PagingListEntity<TourEntity> entity) {
        if(entity!=null){
            List<TourEntity> list = entity.getList();
            if(list!=null){
                if(list.size()>0){
                    // Any end-of-list footer from an earlier last page is removed before new rows
                    // go in, so at most one footer exists.
                    if(tourAdapter.getFooterLayoutCount()>=1){
                        tourAdapter.removeAllFooterView();
                    }
                    // Page 1 replaces the rows and later pages append. Example: after pages 1 and
                    // 2, page is 3; a pull-to-refresh sets it back to 1, so the next result
                    // replaces all rows.
                    if(page==1){
                        tourAdapter.setNewData(list);
                    }else {
                        tourAdapter.addData(list);
                        smartRefreshLayout.finishLoadMore();
                    }

                    // With no next page, a footer marks the end and load-more is switched off. A
                    // later reply that reports a next page turns load-more back on.
                    if(entity.isHasNextPage()){
                        smartRefreshLayout.setEnableLoadMore(true);
                    }else {
                        tourAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayout.showContent();
                    // Advanced only after rows were shown, so the next load-more asks for the
                    // following page.
                    page++;
                }else {
                    // An empty page after page 1 just means the end was reached. The existing rows
                    // stay, and load-more is closed at the end of the method.
                    if(page==1){
                        // The empty icon now reloads without resetting page, which is still 1
                        // because page only advances on non-empty results.
                        statusRelativeLayout.showEmptyContent();
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayout.showLoadingContent();
                            getTourList();
                        });
                    }
                }
            }else if(page==1){
                // A missing list counts as an error only on the first page; on later pages the
                // loaded rows stay visible.
                statusRelativeLayout.showErrorContent();

            }
        }else if(page==1){
            statusRelativeLayout.showErrorContent();
        }
        // Both indicators are stopped whatever the outcome, so no spinner is left running after a
        // reply.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public void screenSearch(){
        // Reapplies the activity's filters: it starts over at page 1 and shows loading until
        // onGetTourList answers.
        page = 1;
        statusRelativeLayout.showLoadingContent();
        getTourList();
    }

    public void screenTop(){
        // Uses the activity country's tour image when it has a URL; otherwise the no-data drawable
        // is loaded into iv_top.
        if(!StringUtils.isEmpty(((StudyActivity)getActivity()).countryEntity.getTourImgUrl())){
            GlideUtil.loadUrlCustomError(mContext,  ((StudyActivity)getActivity()).countryEntity.getTourImgUrl(), iv_top, R.drawable.icon_no_data);
        }else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext,  R.drawable.icon_no_data, iv_top, R.drawable.icon_no_data);
        }
    }
}
