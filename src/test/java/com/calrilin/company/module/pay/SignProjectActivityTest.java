/*
 * Exercises the signing screen for a project. sign opens it with type 1 and a project id and waits
 * for the project title. ok fills the three inputs, taps confirm and returns the last toast, or
 * null when none was shown. The first test walks the validation order of agreement, name, ID
 * number and email, then signs and follows the new order to its detail screen. The second expects
 * a repeat signing to be refused with no new order.
 */
package com.calrilin.company.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignProjectActivityTest extends Harness {

    /** The signing screen of an immigration project, as its detail opens it, once the project has come. */
    static SignProjectActivity sign(String id) {
        SignProjectActivity a = open(ARouter.getInstance().build("/order/sign").withString("SIGNING_TYPEID", "1").withString("SIGNING_SOURCEID", id));
        String title = server.db.byId("immigrants", id).get("title").getAsString();
        // The title comes from the project request, so a match with the stored row means the
        // screen has loaded.
        waitFor(() -> title.equals(a.tv_projectName.getText().toString()));
        return a;
    }

    /** Taps "ok" with these inputs and returns the toast it shows. */
    static String ok(SignProjectActivity a, String name, String card, String email) {
        a.et_name.setText(name);
        a.et_cardNum.setText(card);
        a.et_email.setText(email);
        // The toast log is reset before the tap, so a null result means this tap showed no toast.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        a.tv_ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void projectShowsFieldsAreCheckedAndSigningOpensTheProgress() {
        login("13900001203");
        SignProjectActivity a = sign("2");
        JsonObject project = server.db.byId("immigrants", "2");
        assertEquals(project.get("identity").getAsString(), a.tv_infoValueOne.getText().toString());
        assertEquals(project.get("serviceCharge").getAsString(), a.tv_money.getText().toString());
        assertEquals("13900001203", a.tv_phone.getText().toString());

        // The agreement is checked before any field, so even valid input is refused until iv_agree
        // is tapped.
        assertEquals(a.getString(R.string.toast_agree_sign_service), ok(a, "吴建国", "440301197803030017", "wujg@example.com"));
        a.iv_agree.performClick();
        assertEquals(a.getString(R.string.toast_input_yourname), ok(a, "", "440301197803030017", "wujg@example.com"));
        // A 17-digit ID number fails the ID check, and the next call's email without an @ fails
        // the email check.
        assertEquals(a.getString(R.string.toast_input_realidnum), ok(a, "吴建国", "44030119780303001", "wujg@example.com"));
        assertEquals(a.getString(R.string.toast_input_realemail), ok(a, "吴建国", "440301197803030017", "wujg.example.com"));
        // The size is taken before signing because the test expects the new order at this index.
        int orders = server.db.table("orders").size();
        // A valid submission shows no toast. It creates the order and starts OrderDetailsActivity
        // with the order's id.
        assertNull(ok(a, "吴建国", "440301197803030017", "wujg@example.com"));

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        JsonObject order = server.db.table("orders").get(orders);
        assertEquals("吴建国", order.get("customerName").getAsString());
        assertEquals("2", order.get("sourceId").getAsString());
        assertEquals("com.calrilin.company.module.me.OrderDetailsActivity", started[0].getComponent().getClassName());
        assertEquals(order.get("id").getAsString(), started[0].getStringExtra("CUSTOMER_PRODUCTID"));
        // Signing also writes one initial process row for the order.
        assertEquals(1, server.db.where("orderProcesses", "orderId", order.get("id").getAsString()).size());
    }

    @Test
    public void aProjectSignedBeforeIsRefused() {
        login("13900001201");
        SignProjectActivity a = sign("1");
        a.iv_agree.performClick();
        int orders = server.db.table("orders").size();
        ok(a, "孙启明", "110101198508150038", "sunqm@example.com");
        // The refusal toast arrives asynchronously after the tap, so the test waits for it instead
        // of using what ok returned.
        waitFor(() -> "您已签约该项目，请勿重复签约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.db.table("orders").size());
        // No detail screen is launched when signing is refused.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
