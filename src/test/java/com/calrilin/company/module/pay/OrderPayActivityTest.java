/*
 * Opens the pay screen with order extras, checks the displayed values and checks the order of the
 * checks that run on pay. Without the agreement ticked, pay asks for agreement. After the
 * ll_weixin option is chosen and the agreement ticked, the screen reports that the function is not
 * open. The phone shown comes from the logged-in account, not from the route.
 */
package com.calrilin.company.module.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderPayActivityTest extends Harness {

    @Test
    public void payIsRefusedBeforeTheAgreementThenNotOpenYet() {
        login("13900001203");
        OrderPayActivity a = open(ARouter.getInstance().build("/order/pay").withString("ORDER_NAME", "吴建国")
                .withString("ORDER_CARDNUM", "440301197803030017").withString("ORDER_EMAIL", "wujg@example.com").withString("ORDER_MONEY", "150000"));
        assertEquals("吴建国", a.tv_name.getText().toString());
        assertEquals("13900001203", a.tv_phone.getText().toString());
        // The amount appears exactly as passed in ORDER_MONEY, after a fixed prefix.
        assertEquals("支付： ¥150000", a.tv_pay.getText().toString());
        a.tv_pay.performClick();
        assertEquals(a.getString(R.string.toast_agree_pay_service), ShadowToast.getTextOfLatestToast());
        // Idling after each click lets posted UI work finish, so the next click sees the updated
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        a.ll_weixin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.iv_agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.tv_pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.toast_function_noopen), ShadowToast.getTextOfLatestToast());
    }
}
