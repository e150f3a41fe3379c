/*
 * Shows a list of HouseDetail.Process entries in a vertical RecyclerView inside a lazily loaded
 * fragment. newInstance stores the list in the argument bundle. initView inflates the layout and
 * hands the root view to the host activity's vp.setViewPosition with index 1. The adapter is
 * created and filled from the arguments only the first time the fragment becomes visible, which
 * the isFirst flag guards.
 */
package com.calrilin.company.module.project.house;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseDetailProcessAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.HouseDetail;

import java.io.Serializable;
import java.util.List;

public class HouseDetailProcessFragment extends LazyFragment {


    private static final String CONTENT = "content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HouseDetailProcessAdapter houseDetailProcessAdapter;


    /**
     * The list is cast to Serializable, so callers must pass a List implementation that is
     * Serializable (for example ArrayList), or the cast throws ClassCastException.
     */
    public static HouseDetailProcessFragment newInstance(List<HouseDetail.Process> list) {

        Bundle args = new Bundle();

        args.putSerializable(CONTENT, (Serializable) list);

        HouseDetailProcessFragment fragment = new HouseDetailProcessFragment();
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    protected void initView(Bundle arguments) {
        setContentView(R.layout.fragment_house_detail_process);
        ((HouseDetailActivity) getActivity()).vp.setViewPosition(getView(),1);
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
        // isFirst is cleared before init runs, so the list is built once and later visibility
        // changes do nothing.
        if (isVisibleToUser && isFirst) {//show后开始启动
            isFirst = false;
            init();
        }
    }

    private void init() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        houseDetailProcessAdapter = new HouseDetailProcessAdapter();

        recyclerView.setAdapter(houseDetailProcessAdapter);


        // Reads back the same list that newInstance stored under CONTENT.
        houseDetailProcessAdapter.setNewData((List<HouseDetail.Process>) getArguments().getSerializable(CONTENT));


    }
}
