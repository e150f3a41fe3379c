/*
 * Settings screen with an about link and a logout button. Whether the logout button shows is
 * decided once in onCreate from the SP_ISLOGIN flag. A tap asks LogoutPresenter to log out, and
 * onPostLogout clears the local login data and closes the screen only after the server replies.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.me.iview.LogoutView;
import com.calrilin.company.module.me.presenter.LogoutPresenter;
import com.calrilin.company.utils.CommonUtil;

/**
 * 设置：关于我们、退出登录（登录后才显示）
 */
@Route(path = "/me/set")
public class SetActivity extends BaseActivity implements LogoutView {

    private LogoutPresenter logoutPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("设置");
        logoutPresenter = new LogoutPresenter();
        logoutPresenter.setViewer(this);
        findViewById(R.id.tv_aboutUs).setOnClickListener(view -> ARouter.getInstance().build("/about/us").navigation());
        View tv_logout = findViewById(R.id.tv_logout);
        // getBoolean returns false when the key is absent, so a user who never logged in sees no
        // logout button. The flag is read only here, not again on resume.
        tv_logout.setVisibility(SPUtils.getInstance().getBoolean("SP_ISLOGIN") ? View.VISIBLE : View.GONE);
        tv_logout.setOnClickListener(view -> postLogout());
    }

    @Override
    public void postLogout() {
        logoutPresenter.postLogout();
    }

    @Override
    public void onPostLogout(String obj) {
        // 服务器退出成功后清除本地登录信息
        CommonUtil.clearUserLoginData();
        showToastMessage("已退出登录");
        finish();
    }
}
