/*
 * Displays a list of handling-process entries in a vertical RecyclerView on one page of the visa
 * detail pager. The list travels in the fragment arguments as a Serializable. The page registers
 * its root view with the activity's pager at index 2 when the view is built. It binds the list to
 * a VisaHandleProcessAdapter only the first time the page becomes visible.
 */
package com.calrilin.company.module.project.visa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.adapter.VisaHandleProcessAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;

import java.io.Serializable;
import java.util.List;

public class VisaHandleProcessFragment extends LazyFragment {
    private static final String CONTENT = "content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private VisaHandleProcessAdapter visaHandleProcessAdapter;

    public static VisaHandleProcessFragment newInstance(List<VisaDetailEntity.HandleProcess> handleProcessList) {
        Bundle args = new Bundle();
        // The cast needs the passed List to be a Serializable implementation such as ArrayList;
        // any other kind of list throws ClassCastException here.
        args.putSerializable(CONTENT, (Serializable) handleProcessList);
        VisaHandleProcessFragment fragment = new VisaHandleProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The next line assumes the host is a VisaDetailActivity; index 2 is this page's slot in
        // its pager.
        setContentView(R.layout.fragment_visa_handle_process);
        ((VisaDetailActivity) getActivity()).vp.setViewPosition(getView(), 2);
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        // isFirst limits init to the first time the page is shown, so the adapter is created once.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list does not claim scroll gestures for itself and moves
        // with its enclosing scroll parent.
        recyclerView.setNestedScrollingEnabled(false);
        visaHandleProcessAdapter = new VisaHandleProcessAdapter();
        recyclerView.setAdapter(visaHandleProcessAdapter);
        // The list read back from the arguments becomes the adapter data, so a page rebuilt from
        // saved state shows the same entries.
        visaHandleProcessAdapter.setNewData((List<VisaDetailEntity.HandleProcess>) getArguments().getSerializable(CONTENT));
    }
}
