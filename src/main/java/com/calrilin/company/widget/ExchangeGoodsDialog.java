/*
 * Asks the user to confirm spending points on a prize. On confirm it dismisses and opens the
 * exchange result page with the prize id; cancel only closes the dialog.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;
import com.calrilin.company.entity.IntegralGoodsEntity;

/**
 * Description  : 积分兑换确认框，确定后到兑换结果页完成兑换
 */
public class ExchangeGoodsDialog extends Dialog {
    private TextView tv_content;
    private IntegralGoodsEntity entity;

    public ExchangeGoodsDialog(@NonNull Context context, IntegralGoodsEntity entity) {
        super(context, R.style.SignDialogTheme);
        setContentView(R.layout.dialog_exchange_goods);
        setCancelable(true);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancle).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismiss();
            // Reads the entity field at click time, so a later initData call changes which prize
            // id is sent.
            ARouter.getInstance().build("/integralexchange/result").withString("prizeId", this.entity.getId()).navigation();
        });
        initData(entity);
    }

    public void initData(IntegralGoodsEntity entity) {
        this.entity = entity;
        // Score and prize name come from the entity. Calling initData again refreshes both the
        // text and the stored entity.
        tv_content.setText("确定使用" + entity.getScore() + "积分兑换" + entity.getPrize() + "吗？");
    }
}
