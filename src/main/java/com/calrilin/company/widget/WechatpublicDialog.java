/*
 * Opens a cancelable dialog and, in its constructor rather than when it is shown, copies a fixed
 * account name to the clipboard and shows a success toast. Creating the dialog is therefore enough
 * to overwrite the clipboard and show the toast, even if show is never called.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.ClipboardManager;

import com.calrilin.company.R;
import com.calrilin.company.utils.ToastUtil;

/**
 * 查看微信公众号dialog
 */

public class WechatpublicDialog extends Dialog {

    private Context mContext;

    public WechatpublicDialog(@NonNull Context mContext) {
        this(mContext, R.style.SignDialogTheme);
    }

    public WechatpublicDialog(@NonNull Context mContext, int themeResId) {
        super(mContext, themeResId);
        setContentView(R.layout.dialog_wechatpublic);
        setCancelable(true);
        this.mContext = mContext;

        ((ClipboardManager) this.mContext.getSystemService(Context.CLIPBOARD_SERVICE)).setText("蓝桥出国");
        ToastUtil.showToast("复制公众号成功");
    }
}
