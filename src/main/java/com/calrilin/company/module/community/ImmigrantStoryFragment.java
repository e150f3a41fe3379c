/*
 * Lists one kind of community content (stories, abroad guides or news), chosen by the title
 * argument, paged and filtered by the country and sort held in the parent TabCommunityFragment.
 * Work starts lazily: the first time the tab becomes visible, init builds the adapter and
 * listeners and loads page 1. Later visits reload only when the arguments flag asks for it or the
 * parent's country differs from the one last requested. Requests go through the presenter, and
 * onGetListImmigrantStory replaces or appends rows, manages the end-of-list footer and switches
 * between the loading, empty and error states.
 */
package com.calrilin.company.module.community;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.AbroadGuideAdapter;
import com.calrilin.company.adapter.ImmigrantStoryAdapter;
import com.calrilin.company.adapter.NewsCommunityAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.AbroadGuideEntity;
import com.calrilin.company.entity.ImmigrantStoryDetailEntity;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.module.community.iview.ImmigrantStoryDataView;
import com.calrilin.company.module.community.presenter.ImmigrantStoryDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 社区列表页：海外头条 / 海外故事 / 出国指南，按标题加载，按父页面的国家和排序筛选
 */
public class ImmigrantStoryFragment extends LazyFragment implements ImmigrantStoryDataView {
    /**
     * Arguments key for the title, which picks the adapter and is also sent to the presenter as a
     * filter.
     */
    private static final String KEY = "title";

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private ImmigrantStoryDataPresenter immigrantStoryDataPresenter;
    private String title;
    /**
     * Country used by the last request, copied from the parent when the request is made; it is
     * compared with the parent's current value to detect a stale list.
     */
    private String countryId;
    /**
     * Next page to request. refresh and screenSearch reset it to 1, and it goes up by one after
     * each non-empty page.
     */
    private int page = 1;
    private int pageSize = 10;

    public static ImmigrantStoryFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        ImmigrantStoryFragment fragment = new ImmigrantStoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_immigrant_story);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Hidden tabs never load; isFirst makes init run once, at the first visible moment rather
        // than at creation.
        if (!isVisibleToUser) return;
        if (isFirst) {
            isFirst = false;
            init();
        } else if (getArguments().getBoolean("ISNEEDREFRE") || !countryId.equals(parent().countryId)) {
            // The sort or country changed while another tab was shown.
            screenSearch();
        }
    }

    private void init() {
        title = getArguments().getString(KEY);
        statusRelativeLayout = (StatusRelativeLayout) findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        immigrantStoryDataPresenter = new ImmigrantStoryDataPresenter();
        immigrantStoryDataPresenter.setViewer(this);

        if (Constants.TITLE_STORY.equals(title)) {
            adapter = new ImmigrantStoryAdapter();
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            // The "no more" footer spans both columns.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Data rows take one column, and anything after them (the footer) takes both.
                    // For example, with 5 stories, positions 0–4 span 1 and position 5 spans 2.
                    return position < adapter.getData().size() ? 1 : 2;
                }
            });
            recyclerView.setLayoutManager(manager);
            adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/story/detail")
                    .withString("ID", ((ImmigrantStoryEntity) adapter.getItem(position)).getId()).navigation());
            // The only child click on a story card is praise. The login flag in SPUtils gates it;
            // without it, the login page opens instead.
            adapter.setOnItemChildClickListener((a, view, position) -> {
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postPraiseStory(((ImmigrantStoryEntity) adapter.getItem(position)).getId(), position);
                } else {
                    goLogin();
                }
            });
        } else if (Constants.TITLE_ABROAD_GUIDE.equals(title)) {
            adapter = new AbroadGuideAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/abroad/guide")
                    .withString("ID", ((AbroadGuideEntity) adapter.getItem(position)).getId()).navigation());
        } else {
            // Any other title falls through to the news adapter and the news detail route.
            adapter = new NewsCommunityAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/news/detail")
                    .withString("ID", ((NewsEntity) adapter.getItem(position)).getId()).navigation());
        }
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1 without the loading overlay. Load-more requests the
        // current page value, which is already one past the last page shown.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getListImmigrantStory();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getListImmigrantStory());
        // Tapping the empty or error image retries with a full reload from page 1.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> screenSearch());
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> screenSearch());
        screenSearch();
    }

    /**
     * Reloads page 1 with the country and sort chosen on the community tab.
     */
    public void screenSearch() {
        // Clearing the flag means a later return to this tab reloads only if the flag is set again
        // or the country changes.
        getArguments().putBoolean("ISNEEDREFRE", false);
        page = 1;
        statusRelativeLayout.showLoadingContent();
        getListImmigrantStory();
    }

    @Override
    public void getListImmigrantStory() {
        // Stored before the call, so the response can be checked against the parent's country when
        // it arrives.
        countryId = parent().countryId;
        immigrantStoryDataPresenter.getListImmigrantStory(page, pageSize, title, parent().sortType, countryId);
    }

    /**
     * This fragment must be a child of TabCommunityFragment; any other parent makes the cast fail.
     */
    private TabCommunityFragment parent() {
        return (TabCommunityFragment) getParentFragment();
    }

    @Override
    public void onGetListImmigrantStory(PagingListEntity data) {
        if (!countryId.equals(parent().countryId)) {
            // A tab switch cleared the country while this page loaded: what it lists must match the label.
            screenSearch();
            return;
        }
        if (data != null && data.getList() != null) {
            List list = data.getList();
            if (list.size() > 0) {
                // The old end-of-list footer is removed first, so at most one is ever attached.
                if (adapter.getFooterLayoutCount() >= 1) {
                    adapter.removeAllFooterView();
                }
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                // With more pages, load-more stays on; on the last page, the "no more" footer is
                // added and load-more stops. For example, page 3 with hasNextPage false ends
                // paging after it.
                if (data.isHasNextPage()) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    adapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                statusRelativeLayout.showContent();
                // page advances only after a non-empty page, so an empty or failed later page is
                // retried with the same number.
                page++;
            } else if (page == 1) {
                adapter.removeAllFooterView();
                adapter.setNewData(null);
                statusRelativeLayout.showEmptyContent();
            }
        } else if (page == 1) {
            statusRelativeLayout.showErrorContent();
        }
        // Both indicators are stopped on every path, since the request may have come from either
        // refresh or load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Rows already shown stay visible after a failed request; the error state appears only
        // when there is nothing to show.
        if (adapter.getData().isEmpty()) {
            statusRelativeLayout.showErrorContent();
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void postImmigrantStoryDetail() {
    }

    @Override
    public void onPostImmigrantStoryDetail(ImmigrantStoryDetailEntity data) {
    }

    @Override
    public void postPraiseStory(String id, int position) {
        immigrantStoryDataPresenter.postPraiseStory(id, position);
    }

    @Override
    public void onPostPraiseStory(PraiseEntity data, int position) {
        // Updates the praised card in place, at the position sent with the request. The cast holds
        // because only the story adapter registers the praise listener.
        if (data != null) {
            ImmigrantStoryEntity entity = (ImmigrantStoryEntity) adapter.getItem(position);
            entity.setIsPraise(data.getPraise());
            entity.setPraiseNum(data.getPraiseNum());
            adapter.notifyItemChanged(position);
        }
    }
}
