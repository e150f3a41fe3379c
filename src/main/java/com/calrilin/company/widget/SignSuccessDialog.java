/*
 * Shows a cancelable success dialog whose close image dismisses it.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrilin.company.R;

public class SignSuccessDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;

    public SignSuccessDialog(@NonNull Context context) {
        this(context,R.style.SignDialogTheme);
    }

    public SignSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_sign_success);
        // Binding has to come after setContentView, because the views are looked up in the dialog
        // window. It also has to come before the listener below, which needs iv_close to be
        // non-null.
        ButterKnife.bind(this);
        setCancelable(true);
        iv_close.setOnClickListener(view -> {
            dismiss();
        });
    }
}
