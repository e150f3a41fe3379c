/*
 * Shows a cancelable notice dialog with a service fee amount and an OK text that dismisses it. The
 * fee text is set in the constructor, so a different amount needs a new dialog.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrilin.company.R;

public class StudyServiceMoneyDialog extends Dialog {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public StudyServiceMoneyDialog(@NonNull Context context,String money) {
        this(context, R.style.SignDialogTheme,money);
    }

    public StudyServiceMoneyDialog(@NonNull Context context, int themeResId,String money) {
        super(context, themeResId);
        setContentView(R.layout.dialog_study_servicemoney);
        ButterKnife.bind(this);
        setCancelable(true);
        // money is appended exactly as given after the fixed label and the ￥ sign, with no number
        // formatting.
        tv.setText("留学服务费："+"￥"+money);
        tv_ok.setOnClickListener(view -> {
            dismiss();
        });
    }

}
