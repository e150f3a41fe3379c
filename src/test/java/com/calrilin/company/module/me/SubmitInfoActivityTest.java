/*
 * Drives the customer-submission screen through its pickers, text fields and ID card capture, then
 * checks what the in-memory server stored. Each tap on a picker opens a list dialog that choose
 * confirms, so every picker tap must be followed by one choose call before the next tap. The first
 * test lets card recognition fail and still expects the submission to succeed with no card image.
 * The second stops at the phone check and expects nothing to be stored.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SubmitInfoActivityTest extends Harness {

    /** Picks the option at this index in the picker on screen and confirms it. */
    private static void choose(int index) {
        // The dialog may appear after a delay, so the helper waits until the newest alert dialog
        // is showing before it touches it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking the row at index with a null view and then pressing the positive button acts
        // like a user picking an option and confirming it.
        d.getListView().performItemClick(null, index, index);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the handlers the dialog posted, so the chosen text is on
        // screen before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerInfoReachesServerWithoutOcr() {
        login("13800000003");
        SubmitInfoActivity a = open(ARouter.getInstance().build("/me/submitinfo"));
        // Recognition setup fails under test, so opening the screen shows the key-failure toast at
        // once, and the rest of the test runs without recognition.
        assertEquals("初始化认证失败,请检查 key", ShadowToast.getTextOfLatestToast());
        a.tv_type.performClick();
        choose(0);
        ((EditText) a.findViewById(R.id.et_name)).setText("郑华");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13966667777");
        a.tv_englishLevel.performClick();
        choose(1);
        // The level label is read back from the screen rather than written into the test, so the
        // server check below matches whatever option 1 shows.
        String level = a.tv_englishLevel.getText().toString();
        a.tv_cardType.performClick();
        choose(0);
        // Choosing the first card type starts the camera screen for a result, and its contentType
        // extra names which side of the card is being captured.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("IDCardFront", camera.getStringExtra("contentType"));
        // Returning RESULT_OK with the same contentType makes the activity attempt recognition,
        // which fails here and shows the recognition-error toast.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        waitFor(() -> "识别出错,请查看log错误代码".equals(ShadowToast.getTextOfLatestToast()));
        a.tv_ok.performClick();
        // Submission runs asynchronously, and the activity finishing is the sign that the server
        // accepted it.
        waitFor(a::isFinishing);
        assertEquals("提交信息成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = server.db.where("saleManCustomers", "phone", "13966667777");
        assertEquals(1, sent.size());
        JsonObject o = sent.get(0);
        // Option 0 of the type picker is stored as typeId 1, and because recognition failed no
        // cardImg field is sent.
        assertEquals("1", o.get("typeId").getAsString());
        assertEquals("郑华", o.get("realName").getAsString());
        assertEquals(level, o.get("englishLevel").getAsString());
        assertFalse(o.has("cardImg"));
        // saleManId must equal the id of the logged-in account.
        assertEquals("3", o.get("saleManId").getAsString());
    }

    @Test
    public void wronglyFormedPhoneIsRefused() {
        login("13800000003");
        SubmitInfoActivity a = open(ARouter.getInstance().build("/me/submitinfo"));
        a.tv_type.performClick();
        choose(2);
        ((EditText) a.findViewById(R.id.et_name)).setText("郑华");
        ((EditText) a.findViewById(R.id.et_phone)).setText("1396666");
        // A seven-digit phone fails the format check before any request is made, so the screen
        // stays open and no row with that number reaches the server.
        a.tv_ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.toast_input_realphone), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, server.db.where("saleManCustomers", "phone", "1396666").size());
    }
}
