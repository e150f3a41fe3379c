/*
 * Base for the immigration detail's list tabs: a subclass supplies its pager index and a fresh
 * adapter. This class inflates the shared list layout and hands its content view to the host
 * activity's vp. When the page first becomes visible, it fills the list with the rows stored in
 * its arguments.
 */
package com.calrilin.company.module.project.immigrant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Tab page of the immigration detail showing a list of its argument's rows.
 */
abstract class ImmigrantDetailListFragment extends LazyFragment {

    /**
     * Index under which this page's content view is given to the host activity's vp.
     */
    abstract int position();

    abstract BaseQuickAdapter adapter();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast below requires the host to be ImmigrantDetailActivity, and the view reaches its
        // vp before any rows are loaded.
        setContentView(R.layout.fragment_study_detail_process);
        ((ImmigrantDetailActivity) getActivity()).vp.setViewPosition(mContentView, position());
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Only the first visible moment builds the list; hidden calls and every later change
        // return at once.
        if (!isVisibleToUser || !isFirst) return;
        isFirst = false;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list grows inside the detail's scroll view instead of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter adapter = adapter();
        recyclerView.setAdapter(adapter);
        // The arguments must hold a List under ImmigrantDetailIntroduceFragment.CONTENT, because
        // this is the only place the rows are read.
        adapter.setNewData((List) getArguments().getSerializable(ImmigrantDetailIntroduceFragment.CONTENT));
    }
}
