/*
 * Shows the outcome of exchanging one prize. init, called from onCreate, styles the status bar,
 * creates the presenter, switches the status layout to loading and posts the exchange for prizeId.
 * The presenter answers through onPostExchange on success or onPostExchangeError on failure. Both
 * callbacks set the icon, headline and HTML message, then show the content. The OK button closes
 * the screen through ActivityStackManager.
 */
package com.calrilin.company.module.integral;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.integral.iview.IntegralExchangeResultDataView;
import com.calrilin.company.module.integral.presenter.IntegralExchangeResultDataPresenter;
import com.calrilin.company.utils.ResourceUtils;

@Route(path = "/integralexchange/result")
public class IntegralExchangeResultActivity extends BaseActivity implements IntegralExchangeResultDataView {
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    //标题布局
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    //icon
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @Autowired
    public String prizeId;
    private IntegralExchangeResultDataPresenter integralExchangeResultDataPresenter;
    /**
     * Renders as two lines: grey text with an orange segment, then a grey note after the br break.
     */
    private String strSuccess = "<font color='#999999'>请加客服小姐姐微信</font><font color='#FF711B'>DemoKefu888</font><br /><font color='#999999'>备注“兑换积分” 进行奖品领取哦～ </font>";
    private String strFail = "<font color='#999999'>亲，积分兑换次数达到上限，请明天再来～</font>";

    @Override
    public int generateLayout() {
        return R.layout.activity_integral_exchange_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView()
                .buildTitleBar(R.string.integralexchange_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }
    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        // From API 23 the light status bar flag draws dark icons on the white bar. Below that, the
        // title layout only gets a top margin equal to the status bar height.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole set of UI flags rather than adding this one
            // to them.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白底黑字
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        integralExchangeResultDataPresenter = new IntegralExchangeResultDataPresenter();
        integralExchangeResultDataPresenter.setViewer(this);
        statusRelativeLayout.showLoadingContent();
        // Sent from onCreate, so the request goes out once per activity instance rather than on
        // every resume.
        postExchange();
    }


    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                ActivityStackManager.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public void postExchange() {
        integralExchangeResultDataPresenter.postExchange(prizeId);
    }

    @Override
    public void onPostExchange(String data) {
        // Any non-empty response string counts as success; its content is never shown.
        if (!StringUtils.isEmpty(data)) {
            iv.setImageResource(R.drawable.ic_exchange_success);
            tv.setText("兑换成功");
            tv_content.setText(Html.fromHtml(strSuccess));
            statusRelativeLayout.showContent();
        }
    }

    @Override
    public void onPostExchangeError(String message) {
        // The message argument is not displayed; every failure shows the same fixed text.
        iv.setImageResource(R.drawable.ic_exchange_fail);
        tv.setText("兑换失败");
        tv_content.setText(Html.fromHtml(strFail));
        statusRelativeLayout.showContent();
    }
}
