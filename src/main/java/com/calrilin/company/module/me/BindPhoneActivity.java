/*
 * One form serves two flows. In the bind flow, third-party account data arrives as extras, the
 * user verifies a new phone, and postLogin signs in with it, storing the returned customer and
 * returning to the main screen. In the change flow, the stored phone is verified first, and only a
 * successful onPostCheckOldPhone starts postChangeNewPhone, whose success saves the new phone.
 * isChangePhone, fixed in onCreate, decides which path the confirm button takes.
 */
package com.calrilin.company.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.entity.IsBindPhoneEntity;
import com.calrilin.company.module.login.iview.VerifyCodeView;
import com.calrilin.company.module.login.presenter.VerifyCodePresenter;
import com.calrilin.company.module.me.iview.ChangePhoneView;
import com.calrilin.company.module.me.presenter.ChangePhonePresenter;
import com.calrilin.company.utils.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 绑定手机号（第三方登录后，BUSINESS_TYPE_BINDPHONE）或更换手机号（BUSINESS_TYPE_CHANGEPHONE：先验证原手机号，再绑定新手机号）
 */
@Route(path = "/me/bindphone")
public class BindPhoneActivity extends BaseActivity implements VerifyCodeView, ChangePhoneView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.ll_old)
    LinearLayout ll_old;
    @BindView(R.id.tv_oldPhone)
    TextView tv_oldPhone;
    @BindView(R.id.et_oldPhoneCode)
    EditText et_oldPhoneCode;
    @BindView(R.id.tv_getOldPhoneCode)
    TextView tv_getOldPhoneCode;
    @BindView(R.id.et_newPhone)
    EditText et_newPhone;
    @BindView(R.id.et_newPhoneCode)
    EditText et_newPhoneCode;
    @BindView(R.id.tv_getNewPhoneCode)
    TextView tv_getNewPhoneCode;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Autowired
    public String BUSINESS_TYPE;
    /**
     * 第三方登录的数据
     */
    @Autowired
    public String uid;
    @Autowired
    public String name;
    @Autowired
    public String gender;
    @Autowired
    public String iconurl;
    @Autowired
    public String thirdType;

    /**
     * Set once from BUSINESS_TYPE; any other value, including null, means the bind flow.
     */
    private boolean isChangePhone;
    private VerifyCodePresenter verifyCodePresenter;
    private ChangePhonePresenter changePhonePresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangePhone = "BUSINESS_TYPE_CHANGEPHONE".equals(BUSINESS_TYPE);
        titleManager.showBackView().buildTitleBar(isChangePhone ? "更换手机号" : "绑定手机号");
        // The old-phone row is visible only in the change flow.
        ll_old.setVisibility(isChangePhone ? View.VISIBLE : View.GONE);
        // The stored phone is shown here, and this text is later sent as the old phone both for
        // its code request and for its check.
        tv_oldPhone.setText(SPUtils.getInstance().getString("SP_PHONE"));
        verifyCodePresenter = new VerifyCodePresenter();
        verifyCodePresenter.setViewer(this);
        changePhonePresenter = new ChangePhonePresenter();
        changePhonePresenter.setViewer(this);
    }

    @OnClick({R.id.tv_getOldPhoneCode, R.id.tv_getNewPhoneCode, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Read once up front because two branches use it.
        String newPhone = et_newPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_getOldPhoneCode:
                // The old phone comes from the stored text and is sent without the format check
                // applied to the new phone.
                getOldPhoneVerifyCode(tv_oldPhone.getText().toString());
                break;
            case R.id.tv_getNewPhoneCode:
                // The format check runs before a code is requested, so a malformed number only
                // produces a toast.
                if (RegexUtils.isMobileSimple(newPhone)) {
                    getVerifyCode(newPhone);
                } else {
                    ToastUtil.showToast(R.string.toast_input_realphone);
                }
                break;
            case R.id.tv_ok:
                // Both flows require a well-formed new phone before anything is sent; in the
                // change flow the old phone's code is checked first.
                if (!RegexUtils.isMobileSimple(newPhone)) {
                    ToastUtil.showToast(R.string.toast_input_realphone);
                } else if (isChangePhone) {
                    postCheckOldPhone(tv_oldPhone.getText().toString(), et_oldPhoneCode.getText().toString().trim());
                } else {
                    postLogin();
                }
                break;
        }
    }

    @Override
    public void getVerifyCode(String phone) {
        verifyCodePresenter.getVerifyCode(phone);
    }

    @Override
    public void onGetVerifyCode(String data) {
        // Disabled after a successful send, so no further code can be requested from this screen.
        tv_getNewPhoneCode.setEnabled(false);
        tv_getNewPhoneCode.setText("已发送");
    }

    /**
     * 第三方账号绑定手机号并登录
     */
    @Override
    public void postLogin() {
        // Arguments in order: new phone, the token stored under YOUMENG_TOKEN, the code, then the
        // third-party avatar, name, gender (an empty string when null), thirdType, uid, the
        // analytics channel, and a final empty string.
        verifyCodePresenter.postLogin(et_newPhone.getText().toString().trim(), SPUtils.getInstance().getString("YOUMENG_TOKEN"),
                et_newPhoneCode.getText().toString().trim(), iconurl, name, gender == null ? "" : gender, thirdType, uid,
                AnalyticsConfig.getChannel(mContext), "");
    }

    @Override
    public void onPostLogin(CustomerEntity entity) {
        // A null entity stores nothing and leaves this screen open.
        if (entity != null) {
            SPUtils.getInstance().put("SP_TOKEN", entity.token);
            SPUtils.getInstance().put("SP_ID", entity.id);
            SPUtils.getInstance().put("SP_PHONE", entity.phone);
            SPUtils.getInstance().put("SP_NICKNAME", entity.nickName);
            SPUtils.getInstance().put("SP_HEADIMG", entity.headImg);
            // SP_ISPARTNER is true only when roleType is "2".
            SPUtils.getInstance().put("SP_ISPARTNER", "2".equals(entity.roleType));
            // SP_ISLOGIN is the flag other screens, such as story publishing, check before acting.
            SPUtils.getInstance().put("SP_ISLOGIN", true);
            // 回到首页，同时关掉登录页
            ARouter.getInstance().build("/main/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
            // Finished after navigating, so the main screen is what remains on top.
            finish();
        }
    }

    /**
     * These VerifyCodeView callbacks are not used by this screen and stay empty.
     */
    @Override
    public void postIsBindPhone(String thirdType, String thirdValue, String deviceToken) {
    }

    @Override
    public void onPostIsBindPhone(IsBindPhoneEntity data) {
    }

    @Override
    public void getOldPhoneVerifyCode(String phone) {
        changePhonePresenter.getOldPhoneVerifyCode(phone);
    }

    @Override
    public void onGetOldPhoneVerifyCode(String msg) {
        // Disabled after a successful send, so the old phone cannot be sent another code from this
        // screen.
        tv_getOldPhoneCode.setEnabled(false);
        tv_getOldPhoneCode.setText("已发送");
    }

    @Override
    public void postCheckOldPhone(String phone, String verifyCode) {
        changePhonePresenter.postCheckOldPhone(phone, verifyCode);
    }

    /**
     * The new phone and code are read from the fields at this point, so they reflect any edit made
     * while the old-phone check was pending.
     */
    @Override
    public void onPostCheckOldPhone(String msg) {
        // 原手机号验证通过，再绑定新手机号
        postChangeNewPhone(et_newPhone.getText().toString().trim(), et_newPhoneCode.getText().toString().trim());
    }

    @Override
    public void postChangeNewPhone(String phone, String verifyCode) {
        changePhonePresenter.postChangeNewPhone(phone, verifyCode);
    }

    @Override
    public void onPostChangeNewPhone(String msg) {
        // Stores the phone from the field, so the next time this screen opens it shows that number
        // as the old phone.
        SPUtils.getInstance().put("SP_PHONE", et_newPhone.getText().toString().trim());
        showToastMessage("手机号更换成功");
        finish();
    }
}
