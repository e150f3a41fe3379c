/*
 * Shows a cancelable dialog listing service-fee lines in a vertical RecyclerView, with a button
 * that closes it. The fee list is passed once to the constructor and handed to
 * VisaPriceDetailDialogAdapter after the layout manager and adapter are attached; the dialog keeps
 * no other state and offers no way to replace the list later.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrilin.company.R;
import com.calrilin.company.adapter.VisaPriceDetailDialogAdapter;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;

import java.util.List;

/**
 * 签证价格明细dialog
 */

public class VisaPriceDetailDialog extends Dialog {

    @BindView(R.id.tv_ok)TextView tv_ok;//关闭dialog
    @BindView(R.id.recyclerView)RecyclerView recyclerView;

    private VisaPriceDetailDialogAdapter adapter;

    public VisaPriceDetailDialog(@NonNull Context mContext, List<VisaDetailEntity.ServiceFee> list) {
        this(mContext, R.style.SignDialogTheme, list);
    }

    public VisaPriceDetailDialog(@NonNull Context mContext, int themeResId, List<VisaDetailEntity.ServiceFee> list) {
        super(mContext, themeResId);
        setContentView(R.layout.dialog_visa_pricedetail);
        ButterKnife.bind(this);
        // Unlike the update dialog, the back key and outside touches also close this one.
        setCancelable(true);

        adapter = new VisaPriceDetailDialogAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The list reaches the adapter through setNewData without any null check here.
        adapter.setNewData(list);

        tv_ok.setOnClickListener(v -> {
            dismiss();
        });
    }
}
