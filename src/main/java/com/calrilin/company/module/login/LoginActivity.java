/*
 * Logs a user in, either by phone number and SMS code or through WeChat or QQ via UMeng. The
 * activity acts as the VerifyCodeView for a VerifyCodePresenter, which calls back with the
 * send-code result, the login result and the phone-binding check. On a successful login the token,
 * id, phone and profile fields are saved to SPUtils, SP_ISLOGIN is set and the activity finishes.
 * A single CountDownTimer drives the 60-second resend delay; it is cancelled on success, before
 * routing to phone binding, and in onDestroy.
 */
package com.calrilin.company.module.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.entity.IsBindPhoneEntity;
import com.calrilin.company.listener.IEditTextChangeListener;
import com.calrilin.company.module.login.iview.VerifyCodeView;
import com.calrilin.company.module.login.presenter.VerifyCodePresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.utils.WorksSizeCheckUtil;
import com.calrilin.company.view.ClearEditText;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The ARouter path lets other screens open this one by route name instead of by class.
 */
@Route(path = "/me/login")
public class LoginActivity extends BaseActivity implements VerifyCodeView {

    @BindView(R.id.tv_termsOfService)
    TextView tv_termsOfService;
    @BindView(R.id.tv_privacyClause)
    TextView tv_privacyClause;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.cet_phone)
    ClearEditText cet_phone;
    @BindView(R.id.cet_code)
    ClearEditText cet_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_login_weixin)
    ImageView iv_login_weixin;
    @BindView(R.id.iv_login_qq)
    ImageView iv_login_qq;
    /**
     * Both values are re-read from the input fields at the moment of each click, not kept in sync
     * while typing.
     */
    private String phone;
    private String verifyCode;

    /**
     * 第三方登录获取数据
     */
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    /**
     * Set to "1" for WeChat and "2" for QQ in the auth callback. Together with name, gender and
     * iconurl, it is forwarded to the phone-binding route.
     */
    private String thirdType;

    private VerifyCodePresenter verifyCodePresenter;
    /**
     * Holds the most recent countdown. count() replaces it on every successful code request.
     */
    private CountDownTimer timer;

    @Override
    public int generateLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(R.string.login_title,R.color.color_262626).buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack fragment entry, the default back handling runs. With one
        // or none, the activity finishes directly.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        // From API 23 the light status bar flag is used. Older versions instead give the title
        // layout a top margin equal to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        verifyCodePresenter = new VerifyCodePresenter();
        // The viewer must be attached before any request, because every presenter result is
        // delivered back to this activity.
        verifyCodePresenter.setViewer(this);

        cet_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here. Ten characters keep the button disabled, and
                // eleven enable it; the real number pattern is checked on click.
                if (s.length() == 11) {
                    tv_getCode.setEnabled(true);
                    tv_getCode.setTextColor(ResourceUtils.getColor(R.color.white));
                    tv_getCode.setBackgroundResource(R.drawable.shape_rectangle_fe9744_9dp);
                } else {
                    tv_getCode.setEnabled(false);
                    tv_getCode.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                    tv_getCode.setBackgroundResource(R.drawable.shape_rectangle_e3e3e3_9dp);
                }
            }
        });

        // Login is enabled only while both the phone and the code fields have content, as reported
        // through the static change listener registered below.
        new WorksSizeCheckUtil.textChangeListener(tv_login).addAllEditText(cet_phone, cet_code);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHaveContent) {
                if (isHaveContent) {
                    tv_login.setEnabled(true);
                    tv_login.setTextColor(ResourceUtils.getColor(R.color.white));
                    tv_login.setBackgroundResource(R.drawable.shape_rectangle_fe9744_22dp);
                } else {
                    tv_login.setEnabled(false);
                    tv_login.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                    tv_login.setBackgroundResource(R.drawable.shape_rectangle_e3e3e3_22dp);
                }
            }
        });

    }

    @OnClick({R.id.tv_getCode, R.id.tv_termsOfService, R.id.tv_privacyClause, R.id.tv_login, R.id.iv_login_weixin, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //服务协议
            case R.id.tv_termsOfService:
                WebViewActivity.toProtocol("1");
                break;
            //隐私条款
            case R.id.tv_privacyClause:
                WebViewActivity.toProtocol("2");
                break;
            //获取验证码
            case R.id.tv_getCode:
                // Clears any previously entered code, so an old code is not sent after a new one
                // is requested.
                cet_code.setText("");
                phone = cet_phone.getText().toString().trim();
                // An invalid number only shows a toast, and no code request is sent.
                if (RegexUtils.isMobileSimple(phone)) {
                    getVerifyCode(phone);
                } else {
                    ToastUtil.showToast(R.string.toast_input_realphone);
                }
                break;
            //登录
            case R.id.tv_login:
                postLogin();
                break;
            //微信登录
            case R.id.iv_login_weixin:
                loginThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            //QQ登录
            case R.id.iv_login_qq:
                loginThirdParty(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * 第三方登录
     */
    private void loginThirdParty(final SHARE_MEDIA platform) {
        // The profile arrives asynchronously in the listener. This depends on onActivityResult
        // forwarding the result to UMShareAPI.
        UMShareAPI.get(getContext()).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("登录的第三方平台是:" + share_media);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // Only the key names are logged, not their values.
                for (String key : data.keySet()) {
                    LogUtils.e("登录:" + key);
                }

                LogUtils.e("第三方登录成功");

                // Fields missing from the map are stored as null, and they are sent on unchanged
                // if the user must bind a phone.
                uid = data.get("uid");
                name = data.get("name");
                gender = data.get("gender");
                iconurl = data.get("iconurl");

                //判断类型  微信、QQ
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    thirdType = "1";
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    thirdType = "2";
                }
                // postIsBindPhone reads the token from SPUtils again itself, so the value passed
                // here is not what gets sent.
                postIsBindPhone(thirdType, uid, SPUtils.getInstance().getString("YOUMENG_TOKEN"));

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Failure and cancel only write a log entry; the user sees no message.
                LogUtils.e("第三方登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtils.e("第三方登录取消");
            }
        });

    }

    @Override
    public void getVerifyCode(String phone) {
        verifyCodePresenter.getVerifyCode(phone);
    }

    @Override
    public void onGetVerifyCode(String data) {
        // Runs only after the presenter reports the code was sent. It disables the button for the
        // duration of the countdown.
        tv_getCode.setEnabled(false);
        tv_getCode.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        tv_getCode.setBackgroundResource(R.drawable.shape_rectangle_e3e3e3_9dp);
        count();
    }

    @Override
    public void postLogin() {
        phone = cet_phone.getText().toString().trim();
        verifyCode = cet_code.getText().toString().trim();
        if (RegexUtils.isMobileSimple(phone)) {
            String channel = AnalyticsConfig.getChannel(mContext);
            // Without READ_PHONE_STATE, an empty string is sent in place of the IMEI, because
            // reading the IMEI requires that permission. The channel is UMeng's analytics channel.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                verifyCodePresenter.postLogin(phone, SPUtils.getInstance().getString("YOUMENG_TOKEN"), verifyCode, channel, "");
            } else {
                String IMEI = PhoneUtils.getIMEI();
                verifyCodePresenter.postLogin(phone, SPUtils.getInstance().getString("YOUMENG_TOKEN"), verifyCode, channel, IMEI);
            }
        } else {
            ToastUtil.showToast(R.string.toast_input_realphone);
        }
    }

    @Override
    public void onPostLogin(CustomerEntity entity) {
        // A null entity stores nothing, and the activity stays open.
        if (entity != null) {
            SPUtils.getInstance().put("SP_TOKEN", entity.token);
            SPUtils.getInstance().put("SP_ID", entity.id);
            SPUtils.getInstance().put("SP_PHONE", entity.phone);

            // roleType "1" marks a user who is not a partner and "2" one who is. Any other value
            // keeps the previous flag, as does a null roleType.
            if ("1".equals(entity.roleType)) {
                SPUtils.getInstance().put("SP_ISPARTNER",false);
            }else if("2".equals(entity.roleType)){
                SPUtils.getInstance().put("SP_ISPARTNER",true);
            }

            // The nickname is saved only when non-null and the avatar only when non-empty, so an
            // earlier stored value survives otherwise.
            if (entity.nickName != null) {
                SPUtils.getInstance().put("SP_NICKNAME", entity.nickName);
            }

            if (!StringUtils.isEmpty(entity.headImg)) {
                SPUtils.getInstance().put("SP_HEADIMG", entity.headImg);
            }
            SPUtils.getInstance().put("SP_ISLOGIN", true);
            // The timer is stopped before finishing, so further ticks no longer update the code
            // button.
            if (timer != null) {
                timer.cancel();
            }
            ActivityStackManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public void postIsBindPhone(String thirdType, String uid, String youMengToken) {
        verifyCodePresenter.postIsBindPhone(thirdType, uid, SPUtils.getInstance().getString("YOUMENG_TOKEN"));
    }

    @Override
    public void onPostIsBindPhone(IsBindPhoneEntity entity) {
        if (entity != null) {
            // Bind "1" means the third-party account is already linked, so the embedded customer's
            // session is stored. Bind "0" routes to phone binding, and any other value does
            // nothing. Unlike onPostLogin, this branch stores the nickname and avatar
            // unconditionally and calls equals on roleType itself.
            if (entity.getBind().equals("1")) {
                CustomerEntity customerEntity = entity.getCustomer();

                SPUtils.getInstance().put("SP_TOKEN", customerEntity.token);
                SPUtils.getInstance().put("SP_ID", customerEntity.id);
                SPUtils.getInstance().put("SP_PHONE", customerEntity.phone);
                SPUtils.getInstance().put("SP_NICKNAME", customerEntity.nickName);
                SPUtils.getInstance().put("SP_HEADIMG", customerEntity.headImg);
                SPUtils.getInstance().put("SP_ISLOGIN", true);
                if (customerEntity.roleType.equals("1")) {
                    SPUtils.getInstance().put("SP_ISPARTNER",false);
                }else if(customerEntity.roleType.equals("2")){
                    SPUtils.getInstance().put("SP_ISPARTNER",true);
                }
                if (timer != null) {
                    timer.cancel();
                }
                ActivityStackManager.getInstance().finishActivity(this);
            } else if (entity.getBind().equals("0")) {
                //跳转到绑定手机
                if (timer != null) {
                    timer.cancel();
                }
                // The profile collected in onComplete goes to the binding screen. This activity is
                // not finished here.
                ARouter.getInstance().build("/me/bindphone").withString("BUSINESS_TYPE", "BUSINESS_TYPE_BINDPHONE").
                        withString("uid", uid).
                        withString("name", name).
                        withString("gender", gender).
                        withString("iconurl", iconurl).
                        withString("thirdType", thirdType).
                        navigation();
            }
        }
    }

    private void count() {
        // Runs for 60000 ms and ticks every 1000 ms. Integer division truncates, so 45200 ms
        // remaining shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is re-enabled whatever the phone field
                // currently holds.
                timer.cancel();
                tv_getCode.setEnabled(true);
                tv_getCode.setBackgroundResource(R.drawable.shape_rectangle_fe9744_22dp);
                tv_getCode.setTextColor(ResourceUtils.getColor(R.color.white));
                tv_getCode.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must reach UMShareAPI for the WeChat or QQ auth listener to be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the activity closes, so it no longer updates the
        // destroyed screen's views.
        if (timer != null) {
            timer.cancel();
        }
    }
}
