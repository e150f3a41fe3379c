/*
 * Collects a real name and an ID card number, pre-filled from the route extras. Once both pass
 * local checks, they are sent through RealNameAuthenticationPresenter. The submit button trims
 * both fields before calling postUpdateCustomer. The server's answer arrives in
 * onPostUpdateCustomer, which shows a toast and closes the screen.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.me.iview.RealNameAuthenticationView;
import com.calrilin.company.module.me.presenter.RealNameAuthenticationPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ToastUtil;

/**
 * 实名认证：姓名和身份证号（带入上次的资料）
 */
@Route(path = "/me/realnameaut")
public class RealNameAutActivity extends BaseActivity implements RealNameAuthenticationView {

    @Autowired
    public String EDITMEINFO_REALNAME;
    @Autowired
    public String EDITMEINFO_CARDNUM;

    private EditText et_realName, et_cardNum;
    private RealNameAuthenticationPresenter realNameAuthenticationPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_real_name_aut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("实名认证");
        realNameAuthenticationPresenter = new RealNameAuthenticationPresenter();
        realNameAuthenticationPresenter.setViewer(this);
        et_realName = findViewById(R.id.et_realName);
        et_cardNum = findViewById(R.id.et_cardNum);
        et_realName.setText(EDITMEINFO_REALNAME);
        et_cardNum.setText(EDITMEINFO_CARDNUM);
        findViewById(R.id.tv_submit).setOnClickListener(view ->
                postUpdateCustomer(et_realName.getText().toString().trim(), et_cardNum.getText().toString().trim()));
    }

    @Override
    public void postUpdateCustomer(String realName, String idCardNo) {
        // Checks run in a fixed order and stop at the first failure, each with its own toast: name
        // missing, name rejected by CommonUtil.isLegalName, number missing, number not in the
        // 18-character ID format. The request is only sent when all four pass; a 15-digit number,
        // for example, fails the last check.
        if (StringUtils.isEmpty(realName)) {
            ToastUtil.showToast(R.string.toast_input_name);
        } else if (!CommonUtil.isLegalName(realName)) {
            ToastUtil.showToast(R.string.toast_input_realname);
        } else if (StringUtils.isEmpty(idCardNo)) {
            ToastUtil.showToast(R.string.toast_input_idnum);
        } else if (!RegexUtils.isIDCard18(idCardNo)) {
            ToastUtil.showToast(R.string.toast_input_realidnum);
        } else {
            realNameAuthenticationPresenter.postUpdateCustomer(realName, idCardNo);
        }
    }

    @Override
    public void onPostUpdateCustomer(String customerId) {
        showToastMessage("认证成功");
        finish();
    }
}
