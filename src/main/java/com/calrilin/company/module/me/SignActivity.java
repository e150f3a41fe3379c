/*
 * Monthly check-in calendar. On create it requests this month's days and shows them in a
 * seven-column grid. The sign button goes through SignPresenter; a successful sign shows
 * SignSuccessDialog and requests the month again so the new check-in appears. onError turns one
 * server code into a readable message before handing it to the base class.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.SignDayAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.IntegralEntity;
import com.calrilin.company.entity.SignDayEntity;
import com.calrilin.company.module.me.iview.SignMonthView;
import com.calrilin.company.module.me.iview.SignView;
import com.calrilin.company.module.me.presenter.SignMonthPresenter;
import com.calrilin.company.module.me.presenter.SignPresenter;
import com.calrilin.company.widget.SignSuccessDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到日历：本月每天是否已签到，签到按钮
 */
@Route(path = "/me/sign")
public class SignActivity extends BaseActivity implements SignMonthView, SignView {

    private SignDayAdapter signDayAdapter;
    private SignMonthPresenter signMonthPresenter;
    private SignPresenter signPresenter;
    private SignSuccessDialog signSuccessDialog;

    @Override
    public int generateLayout() {
        return R.layout.activity_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("签到");
        signMonthPresenter = new SignMonthPresenter();
        signMonthPresenter.setViewer(this);
        signPresenter = new SignPresenter();
        signPresenter.setViewer(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Seven columns make each grid row hold seven day cells.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        signDayAdapter = new SignDayAdapter();
        recyclerView.setAdapter(signDayAdapter);
        findViewById(R.id.tv_sign).setOnClickListener(view -> postSign());
        postGetThisMonthSign();
    }

    @Override
    public void postGetThisMonthSign() {
        signMonthPresenter.postGetThisMonthSign();
    }

    @Override
    public void onPostGetThisMonthSign(List<SignDayEntity> list) {
        // A null list leaves the grid as it was.
        if (list != null) {
            // Each SignDayEntity is copied into an IntegralEntity.DateList, the item type given to
            // SignDayAdapter; only the sign status and the date string are carried over.
            List<IntegralEntity.DateList> days = new ArrayList<>();
            for (SignDayEntity entity : list) {
                IntegralEntity.DateList day = new IntegralEntity.DateList();
                day.signStatus = entity.isSignStatus();
                day.dateStr = entity.getDateStr();
                days.add(day);
            }
            signDayAdapter.setNewData(days);
        }
    }

    @Override
    public void postSign() {
        signPresenter.postSign();
    }

    @Override
    public void onPostSign(String msg) {
        // An empty message counts as no result, so no dialog is shown and nothing is refreshed.
        if (!StringUtils.isEmpty(msg)) {
            // The dialog is created on the first success and reused afterwards. The isShowing
            // check keeps a second success from calling show on a dialog that is already open.
            if (signSuccessDialog == null) {
                signSuccessDialog = new SignSuccessDialog(mContext);
            }
            if (!signSuccessDialog.isShowing()) {
                signSuccessDialog.show();
            }
            postGetThisMonthSign();
        }
    }

    @Override
    public void onError(String msg) {
        // 1009：今天已经签到过
        super.onError("1009".equals(msg) ? "今天已经签到过了" : msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity's
        // window.
        if (signSuccessDialog != null && signSuccessDialog.isShowing()) {
            signSuccessDialog.dismiss();
        }
        super.onDestroy();
    }
}
