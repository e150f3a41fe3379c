/*
 * Shows the points-exchange screen: a list of prizes, the user's current point balance and a
 * colored instruction line. Two presenters feed it. On each onResume the screen asks one for the
 * prize list and the other for the balance. Their answers arrive through onGetIntegralPrizeList
 * and onGetMyIntegralNumber, which fill the adapter, the status layout and the balance text.
 * Tapping an item's tv_toComplete child compares the balance shown on screen with the item's
 * score. It then either opens a single reused ExchangeGoodsDialog or shows a toast.
 */
package com.calrilin.company.module.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.IntegralGoodsAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.IntegralGoodsEntity;
import com.calrilin.company.entity.IntegralNumEntity;
import com.calrilin.company.module.integral.iview.IntegralExchangeDataView;
import com.calrilin.company.module.integral.iview.IntegralNumDataView;
import com.calrilin.company.module.integral.presenter.IntegralExchangeDataPresenter;
import com.calrilin.company.module.integral.presenter.IntegralNumDataPresenter;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.ExchangeGoodsDialog;

import java.util.List;

@Route(path = "/me/integralexchange")
public class IntegralExchangeActivity extends BaseActivity implements IntegralExchangeDataView, IntegralNumDataView {
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    //标题布局
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //我的积分
    @BindView(R.id.tv_integralNum)
    TextView tv_integralNum;
    //用户添加微信
    @BindView(R.id.tv_useOne)
    TextView tv_useOne;
    /**
     * Created in init from onCreate and first used from onResume, which runs later, so both
     * presenters exist before the first request goes out.
     */
    private IntegralExchangeDataPresenter integralExchangeDataPresenter;
    private IntegralNumDataPresenter integralNumDataPresenter;
    /**
     * Built on the first affordable tap and then reused, so one dialog instance serves every item;
     * it is dismissed and dropped in onDestroy.
     */
    private ExchangeGoodsDialog exchangeGoodsDialog;

    //用户添加微信:DemoKefu888,备注“手机号+兑换积分”
    private String strUseOne = "<font color='#666666'>1: 用户添加微信</font><font color='#EC434D'>DemoKefu888</font><font color='#666666'>,备注“手机号+兑换积分”</font>";
    private IntegralGoodsAdapter integralGoodsAdapter;

    @Override
    public int generateLayout() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView(R.drawable.ic_back_white)
                .buildTitleBar(R.string.integralexchange_title, R.color.white)
                .buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        // With zero or one back-stack entry the activity finishes directly instead of popping its
        // last fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so the list and the balance reload when the user
        // returns from another screen.
        getIntegralPrizeList();
        getMyIntegralNumber();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still on screen is dismissed before the activity goes away so its window is not
        // left attached; the field is then cleared so no reference to this context remains.
        if (exchangeGoodsDialog != null && exchangeGoodsDialog.isShowing()) {
            exchangeGoodsDialog.dismiss();
        }
        exchangeGoodsDialog = null;
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        integralExchangeDataPresenter = new IntegralExchangeDataPresenter();
        integralExchangeDataPresenter.setViewer(this);
        integralNumDataPresenter = new IntegralNumDataPresenter();
        integralNumDataPresenter.setViewer(this);
        // Loading stays visible until onGetIntegralPrizeList reports content, empty or error; the
        // balance response never changes this state.
        statusRelativeLayout.showLoadingContent();
        initData();
    }

    private void initData() {
        tv_useOne.setText(Html.fromHtml(strUseOne));
        integralGoodsAdapter = new IntegralGoodsAdapter();
        recyclerView.setAdapter(integralGoodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        integralGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_toComplete) {
                IntegralGoodsEntity integralGoodsEntity = integralGoodsAdapter.getItem(position);
                // Both sides are parsed from strings. The balance is whatever text
                // onGetMyIntegralNumber last wrote, and the price comes from the item. For
                // example, a balance of "120" against a score of "100" opens the dialog, while a
                // score of "150" shows the toast.
                if (Integer.parseInt(tv_integralNum.getText().toString().trim()) >= Integer.parseInt(integralGoodsEntity.getScore())) {
                    //兑换
                    if (exchangeGoodsDialog == null) {
                        exchangeGoodsDialog = new ExchangeGoodsDialog(mContext, integralGoodsAdapter.getItem(position));
                    } else {
                        // The existing dialog is refilled with the tapped item rather than
                        // rebuilt.
                        exchangeGoodsDialog.initData(integralGoodsAdapter.getItem(position));
                    }
                    // Keeps show from being called on a dialog that is already on screen.
                    if (!exchangeGoodsDialog.isShowing()) {
                        exchangeGoodsDialog.show();
                    }
                } else {
                    ToastUtil.showToast("您的积分还不够哦~");
                }
            }
        });
    }

    @Override
    public void getIntegralPrizeList() {
        integralExchangeDataPresenter.getIntegralPrizeList();
    }

    @Override
    public void onGetIntegralPrizeList(List<IntegralGoodsEntity> integralGoodsEntityList) {
        // A null list counts as a failed load and an empty list as no prizes. Anything else
        // replaces the adapter's data and shows the content.
        if (integralGoodsEntityList != null) {
            if (integralGoodsEntityList.size() > 0) {
                integralGoodsAdapter.setNewData(integralGoodsEntityList);
                statusRelativeLayout.showContent();
            } else {
                statusRelativeLayout.showEmptyContent();
            }
        } else {
            statusRelativeLayout.showErrorContent();
        }
    }

    @Override
    public void getMyIntegralNumber() {
        integralNumDataPresenter.getMyIntegralNumber();
    }

    @Override
    public void onGetMyIntegralNumber(IntegralNumEntity integralNumEntity) {
        if (integralNumEntity != null) {
            // A null response leaves the previous balance text in place, and that text is what the
            // affordability check in the click listener reads.
            tv_integralNum.setText(integralNumEntity.getCustomerScore());
        }
    }
}
