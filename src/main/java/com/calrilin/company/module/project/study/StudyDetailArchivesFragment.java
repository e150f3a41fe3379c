/*
 * Lists the study's files in a vertical RecyclerView, from a list passed through the fragment
 * arguments. It is the page that reports itself at index 3 of the activity's vp pager. The list,
 * its adapter and its data are built only when the fragment first becomes visible, and never
 * before initView has inflated the layout.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyDetailArchivesAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.StudyDetail.StudyFile;

import java.io.Serializable;
import java.util.List;

public class StudyDetailArchivesFragment extends LazyFragment {
    private final static String CONTENT = "content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private StudyDetailArchivesAdapter studyDetailArchivesAdapter;

    /**
     * Casts the list to Serializable for the Bundle, so the caller must pass a serializable list
     * implementation such as ArrayList. Any other list throws ClassCastException here.
     */
    public static StudyDetailArchivesFragment newInstance(List<StudyFile> list) {
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, (Serializable) list);
        StudyDetailArchivesFragment fragment = new StudyDetailArchivesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study_detail_archives);
        ((StudyDetailActivity) getActivity()).vp.setViewPosition(getView(), 3);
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
        // Builds the list once, on the first call where the fragment is visible. Later calls, or
        // calls while hidden, change nothing.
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

        studyDetailArchivesAdapter = new StudyDetailArchivesAdapter();
        recyclerView.setAdapter(studyDetailArchivesAdapter);

        // Unchecked cast back to List<StudyFile>. The data is handed over only after the adapter
        // is attached to the RecyclerView.
        studyDetailArchivesAdapter.setNewData((List<StudyFile>) getArguments().getSerializable(CONTENT));
    }
}
