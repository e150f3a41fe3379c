/*
 * Lists the study's application steps, of type ApplyProcess, in a vertical RecyclerView from a
 * list passed through the fragment arguments. It reuses ImmigrantDetailProcessAdapter. It is the
 * page that reports itself at index 2 of the activity's vp pager. The list, its adapter and its
 * data are set up only when the fragment first becomes visible.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantDetailProcessAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.ImmigrantDetail.ApplyProcess;

import java.io.Serializable;
import java.util.List;

public class StudyDetailProcessFragment extends LazyFragment {
    private final static String CONTENT = "content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ImmigrantDetailProcessAdapter immigrantDetailProcessAdapter;

    /**
     * Casts the list to Serializable for the Bundle, so the caller must pass a serializable list
     * such as ArrayList. Any other list throws ClassCastException here.
     */
    public static StudyDetailProcessFragment newInstance(List<ApplyProcess> list) {
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, (Serializable) list);
        StudyDetailProcessFragment fragment = new StudyDetailProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study_detail_process);
        ((StudyDetailActivity) getActivity()).vp.setViewPosition(getView(), 2);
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Builds the list once, on the first visible call. Calls while hidden, or after isFirst
        // has been cleared, do nothing.
        if (!isVisibleToUser) return;
        if (!isFirst) return;
        isFirst = false;

        init();
    }

    private void init(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns nested scrolling off so the list does not take scroll gestures from an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        immigrantDetailProcessAdapter = new ImmigrantDetailProcessAdapter();
        recyclerView.setAdapter(immigrantDetailProcessAdapter);

        // Unchecked cast back to List<ApplyProcess>. The data is given to the adapter only after
        // the adapter is attached to the RecyclerView.
        immigrantDetailProcessAdapter.setNewData((List<ApplyProcess>) getArguments().getSerializable(CONTENT));
    }
}
