/*
 * Base for every page: onCreate runs routing injection, sets the layout from generateLayout, binds
 * views, builds the title bar and registers in the activity stack, and onDestroy undoes each of
 * those. It also implements IBaseView, so presenters can show toasts and errors, show one shared
 * blocking progress dialog and send the user to the login route.
 */
package com.calrilin.company.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.mvp.IBaseView;
import com.calrilin.company.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：布局、ButterKnife绑定、标题栏、加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    protected Context mContext;
    protected TitleManager titleManager;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    public abstract int generateLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection runs first so routed fields are filled before any later step or subclass reads
        // them.
        ARouter.getInstance().inject(this);
        // ButterKnife and TitleManager both look up views in this layout, so it has to be set
        // before either of them.
        setContentView(generateLayout());
        unbinder = ButterKnife.bind(this);
        titleManager = new TitleManager(this);
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels OkGo requests tagged with this activity, so their callbacks don't reach a
        // destroyed page.
        OkGo.getInstance().cancelTag(this);
        // The dialog's window belongs to this activity, so it is dismissed before the activity
        // goes away; cancelLoadingDialog does nothing if no dialog was ever created.
        cancelLoadingDialog();
        ActivityStackManager.getInstance().removeActivity(this);
        unbinder.unbind();
        super.onDestroy();
    }

    public void showToastMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Built on first use and then reused; because it isn't cancelable, only
        // cancelLoadingDialog closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // A window shown on a finishing activity can throw, so the dialog is not shown then.
        if (!isFinishing()) loadingDialog.show();
    }

    @Override
    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void goLogin() {
        ARouter.getInstance().build("/me/login").navigation();
    }
}
