/*
 * Asks the user to confirm removing a draft: the constructors inflate the layout, bind the two
 * buttons and attach their handlers; confirming deletes the entity from the database session, then
 * reports its list position to the listener.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrilin.company.R;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.listener.DraftRemoveListener;

/**
 * Description  : 删除草稿的弹出框
 */
public class DraftDeleteDialog extends Dialog {

    private Context mContext;

    private DraftRemoveListener draftRemoveListener;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * This constructor chains to the themed one first, so the handlers exist before
     * draftRemoveListener is set; the OK handler reads that field only when clicked.
     */
    public DraftDeleteDialog(@NonNull Context context, DraftRemoveListener draftRemoveListener
            , DraftEntity draftEntity, int position) {
        this(context, R.style.SignDialogTheme, draftEntity, position);
        this.draftRemoveListener = draftRemoveListener;
    }

    public DraftDeleteDialog(@NonNull Context context, int themeResId, DraftEntity draftEntity, int position) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.dialog_draft_delete);
        // Binding must come before initData, because the button fields are filled only by this
        // call.
        ButterKnife.bind(this);
        setCancelable(true);
        initData(draftEntity, position);
    }


    public void initData(DraftEntity draftEntity, int position) {
        tv_cancle.setOnClickListener(view -> {
            dismiss();
        });
        tv_ok.setOnClickListener(view -> {
            BaseApplication.getDaoSession().delete(draftEntity);
            draftRemoveListener.removeDraft(position);
            dismiss();
        });
    }
}
