/*
 * Bottom dialog listing service-fee rows: the caller sets the rows with setList before showing it.
 * onCreateView builds a plain list with an OK button that dismisses the dialog. onStart then
 * stretches the window across the bottom of the screen with a transparent background.
 */
package com.calrilin.company.module.project.study;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyDetailServiceFeeMoneyDetailAdapter;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;

import java.util.List;

/**
 * 底部弹出的服务费明细
 */
public class IosBottomServiceFeeDetailFragment extends DialogFragment {
    /**
     * Read once in onCreateView, so it must be set before the dialog is shown.
     */
    private List<ProductServiceFeeDetailEntity> list;

    public void setList(List<ProductServiceFeeDetailEntity> list) {
        this.list = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting the feature here works because the dialog's content is set only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_ios_bottom_service_fee_detail, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        StudyDetailServiceFeeMoneyDetailAdapter adapter = new StudyDetailServiceFeeMoneyDetailAdapter();
        recyclerView.setAdapter(adapter);
        // Rows set after this point are not shown, since the adapter gets the list only here.
        adapter.setNewData(list);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted after super.onStart, which shows the dialog, so these settings
        // apply to the visible window.
        Window window = getDialog().getWindow();
        // A transparent background removes the default frame so only the layout's own drawing
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height; with bottom gravity the panel sits flush at the screen's
        // bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
