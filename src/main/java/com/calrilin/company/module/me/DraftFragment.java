/*
 * Shows the signed-in customer's saved story drafts in a two-column grid, reloading them from the
 * local database each time the page becomes visible. The first visible call builds the adapter and
 * listeners; later calls only run the query again. Pull to refresh, opening a draft and deleting
 * one through a single reused dialog all lead back to the same query routine. The dialog reports
 * each removal through removeDraft.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.DraftAdapter;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.listener.DraftRemoveListener;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.widget.DraftDeleteDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class DraftFragment extends LazyFragment implements DraftRemoveListener {

    /**
     * Creates the fragment with no arguments; all setup waits until the fragment is first visible.
     */
    public static DraftFragment newInstance() {
        DraftFragment draftFragment = new DraftFragment();
        return draftFragment;
    }

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_num)
    TextView tv_num;

    private DraftAdapter draftAdapter;
    private DraftDeleteDialog draftDeleteDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_draft);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that is still showing before dropping the reference, so its window
        // does not outlive the fragment.
        if (draftDeleteDialog != null && draftDeleteDialog.isShowing()) {
            draftDeleteDialog.dismiss();
        }
        draftDeleteDialog = null;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeForFragmentManager) {
        // isFirst limits setup to the first visible call. init must run before getDrafts because
        // the query writes into the adapter that init creates.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }

        if (isVisibleToUser) {
            getDrafts();
        }
    }

    private void init() {
        statusRelativeLayout.showLoadingContent();
        draftAdapter = new DraftAdapter();
        recyclerView.setAdapter(draftAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        draftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Routes to /publish/story with TYPE "2" and passes the tapped draft as DRAFT.
            ARouter.getInstance().build("/publish/story").withString("TYPE", "2").withSerializable("DRAFT", draftAdapter.getItem(position)).navigation();
        });
        draftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // The dialog is built on the first delete and afterwards pointed at the new draft
                // and position, so only one delete prompt exists at a time.
                if (draftDeleteDialog == null) {
                    draftDeleteDialog = new DraftDeleteDialog(mContext, this, draftAdapter.getData().get(position), position);
                } else {
                    draftDeleteDialog.initData(draftAdapter.getData().get(position), position);
                }
                if (!draftDeleteDialog.isShowing()) {
                    draftDeleteDialog.show();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getDrafts();
        });
    }

    private void getDrafts() {
        // Binds the value stored under SP_ID as CUSTOMER_ID and sorts by UPDATE_TIME descending,
        // so the most recently updated draft comes first.
        List<DraftEntity> drafts = BaseApplication.getDaoSession().queryRaw(DraftEntity.class, " WHERE CUSTOMER_ID = ? ORDER BY UPDATE_TIME DESC", SPUtils.getInstance().getString("SP_ID"));
        draftAdapter.setNewData(drafts);
        tv_num.setText("您有" + drafts.size() + "张草稿未完成");
        // An empty result shows the empty view instead, and its icon routes to /publish/story with
        // TYPE "1" and no draft attached.
        if (drafts.size() > 0) {
            tv.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.VISIBLE);
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
            ((ImageView)statusRelativeLayout.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_exception_noart);
            ((TextView)statusRelativeLayout.findViewById(R.id.tv_empty)).setText(ResourceUtils.getString(mContext, R.string.empty_noart));
            statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                ARouter.getInstance().build("/publish/story").withString("TYPE", "1").navigation();
            });
        }
        // Called on both branches, so a pull to refresh stops its spinner whichever state is
        // shown.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void removeDraft(int position) {
        draftAdapter.remove(position);
        // Only removing the first item runs the query again, which also refreshes the count text
        // and the empty state; removing any other item changes the adapter alone.
        if (position == 0) {
            getDrafts();
        }
    }
}
