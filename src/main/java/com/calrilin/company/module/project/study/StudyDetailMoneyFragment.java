/*
 * Lists the study's fee items, of type ProductFee, in a vertical RecyclerView built from a list
 * passed through the fragment arguments. It is the page that reports itself at index 4 of the
 * activity's vp pager. The list, its adapter and its data are set up only when the fragment first
 * becomes visible.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyDetailMoneyAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.ImmigrantDetail.ProductFee;

import java.io.Serializable;
import java.util.List;

public class StudyDetailMoneyFragment extends LazyFragment {
    private final static String CONTENT = "content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private StudyDetailMoneyAdapter studyDetailMoneyAdapter;

    /**
     * Casts the list to Serializable for the Bundle, so the caller must pass a serializable list
     * such as ArrayList. Any other list throws ClassCastException here.
     */
    public static StudyDetailMoneyFragment newInstance(List<ProductFee> list) {
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, (Serializable) list);
        StudyDetailMoneyFragment fragment = new StudyDetailMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study_detail_money);
        ((StudyDetailActivity) getActivity()).vp.setViewPosition(getView(), 4);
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

        studyDetailMoneyAdapter = new StudyDetailMoneyAdapter();
        recyclerView.setAdapter(studyDetailMoneyAdapter);

        // Unchecked cast back to List<ProductFee>. The data is handed over only after the adapter
        // is attached to the RecyclerView.
        studyDetailMoneyAdapter.setNewData((List<ProductFee>) getArguments().getSerializable(CONTENT));
    }
}
