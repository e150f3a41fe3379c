/*
 * Base for fragments: it keeps the attached context and cancels its tagged OkGo requests on
 * destroy. It answers IBaseView calls for toasts, errors and login itself, but forwards the
 * loading dialog to the host activity, so all fragments of one page share that activity's single
 * dialog.
 */
package com.calrilin.company.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.mvp.IBaseView;
import com.calrilin.company.utils.ToastUtil;
import com.lzy.okgo.OkGo;

/**
 * Fragment基类，加载框和错误提示交给所在页面
 */
public class BaseFragment extends Fragment implements IBaseView {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until the fragment is attached.
        mContext = context;
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public void showToastMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // With no host, or a host that isn't an IBaseView, nothing is shown.
        if (getActivity() instanceof IBaseView) ((IBaseView) getActivity()).showLoadingDialog(msg);
    }

    @Override
    public void cancelLoadingDialog() {
        if (getActivity() instanceof IBaseView) ((IBaseView) getActivity()).cancelLoadingDialog();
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
