/*
 * Shows an order's name, card number, email and amount, received as route extras, with the phone
 * number stored under SP_PHONE. Lets the user pick one of two payment options and tick an
 * agreement box. onCreate builds the title bar and then calls init, which reads the injected
 * fields and bound views, so both must already be filled by then. All five clickable views go
 * through onViewClicked, which keeps the flags isWeiXinPay and isAgree in step with their
 * checkmark images. Paying is refused until the box is ticked; after that, only a toast is shown.
 */
package com.calrilin.company.module.pay;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;

/**
 * 支付
 */

@Route(path = "/order/pay")
public class OrderPayActivity extends BaseActivity{

    /**
     * Filled from the Intent extra of the same name. It stays null when absent, and setText then
     * shows empty.
     */
    @Autowired
    public String ORDER_NAME;
    @Autowired
    public String ORDER_CARDNUM;
    @Autowired
    public String ORDER_EMAIL;
    @Autowired
    public String ORDER_MONEY;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_cardNum)
    TextView tv_cardNum;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Rendered by Html.fromHtml in init: the lead-in text in dark gray, the contract title in
     * orange.
     */
    private String agreeStr = "<font color='#3C3C3C'>我已阅读并接受</font><font color='#FF711B'>《蓝海咨询办理合同》</font>";
    /**
     * false means the zhifubao option is selected. It must match whichever of iv_zhifubao or
     * iv_weixin shows ic_pay_select.
     */
    private boolean isWeiXinPay = false;//默认支付宝支付
    private boolean isAgree = false;//默认未勾选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleManager.showBackView().buildTitleBar(R.string.orderpay_title, R.color.color_262626).buildTitleBarBgColor(R.color.white);

        init();
    }

    @Override
    public void onBackPressed() {
        // With one or zero back-stack entries, the activity finishes rather than popping its last
        // fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            this.finish();
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_order_pay;
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        // On API 23 and above, status bar icons are darkened so they stay visible on the white
        // bar. Below that, the title bar is shifted down by the status bar height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏字体黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        tv_agree.setText(Html.fromHtml(agreeStr));

        tv_name.setText(ORDER_NAME);
        tv_cardNum.setText(ORDER_CARDNUM);
        tv_email.setText(ORDER_EMAIL);
        tv_phone.setText(SPUtils.getInstance().getString("SP_PHONE"));

        // The amount is appended unformatted. For example, ORDER_MONEY "99" gives "支付： ¥99", and a
        // missing extra gives the text null after the sign.
        tv_pay.setText("支付： ¥"+ORDER_MONEY);
    }

    @OnClick({R.id.ll_zhifubao, R.id.ll_weixin, R.id.iv_agree, R.id.tv_agree, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhifubao:
                //选择支付宝支付
                if (isWeiXinPay) {
                    iv_zhifubao.setImageResource(R.drawable.ic_pay_select);
                    iv_weixin.setImageResource(R.drawable.ic_pay_noselect);
                    isWeiXinPay = false;
                }
                break;
            case R.id.ll_weixin:
                //选择微信支付
                if (!isWeiXinPay) {
                    iv_weixin.setImageResource(R.drawable.ic_pay_select);
                    iv_zhifubao.setImageResource(R.drawable.ic_pay_noselect);
                    isWeiXinPay = true;
                }
                break;
            case R.id.iv_agree:
                // The image is chosen from the old value before the flag flips, so image and flag
                // stay in agreement.
                if (isAgree){
                    iv_agree.setImageResource(R.drawable.ic_pay_noselect);
                }else{
                    iv_agree.setImageResource(R.drawable.ic_pay_select);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_agree:
                //查看合同
                WebViewActivity.toProtocol("3");
                break;
            case R.id.tv_pay:
                //暂未开通
                if (!isAgree) {
                    ToastUtil.showToast(R.string.toast_agree_pay_service);
                    return;
                }
                if (isWeiXinPay) {
                    ToastUtil.showToast(R.string.toast_function_noopen);
                } else {
                    ToastUtil.showToast(R.string.toast_function_noopen);
                }
                break;
        }
    }
}
