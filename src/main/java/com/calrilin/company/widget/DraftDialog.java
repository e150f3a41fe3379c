/*
 * Dialog shown before posting when drafts exist. The cancel button opens a new post editor and the
 * OK button opens the draft list; both dismiss the dialog first. initData can be called again to
 * refresh the count.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;

/**
 * Description  : 有草稿时发帖前的弹出框：去草稿箱继续编辑，或新建
 */
public class DraftDialog extends Dialog {
    private TextView tv_content;

    public DraftDialog(@NonNull Context context, int count) {
        super(context, R.style.SignDialogTheme);
        setContentView(R.layout.dialog_draft);
        setCancelable(true);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            dismiss();
            // Routes to the publish page with TYPE set to "1".
            ARouter.getInstance().build("/publish/story").withString("TYPE", "1").navigation();
        });
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismiss();
            ARouter.getInstance().build("/draft/list").navigation();
        });
        initData(count);
    }

    public void initData(int count) {
        // Example: a count of 3 puts the number 3 into the prompt.
        tv_content.setText("您有" + count + "篇草稿未发布，是否继续编辑？");
    }
}
