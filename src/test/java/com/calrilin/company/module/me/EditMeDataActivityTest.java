/*
 * Opens the profile editor from the me tab and answers its image picker with a file written to the
 * cache directory. After saving a new nickname, it checks that the server stored both the nickname
 * and exactly the uploaded bytes. It also checks that the me tab and SPUtils show the new data
 * once the main activity resumes. pick is package-visible and static so other tests in this
 * package can answer a picker the same way.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.main.MainActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditMeDataActivityTest extends Harness {

    /** Answers the picker the screen started with a picture file, as a gallery does. */
    static byte[] pick(Activity a, String name) throws Exception {
        // Takes the most recent startActivityForResult recorded by the shadow; the screen must
        // already have asked for a picture, or asked is null.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File f = new File(a.getCacheDir(), name);
        // The content includes the file name, so the server's stored copy can be compared byte for
        // byte with this upload.
        byte[] bytes = ("picture " + name).getBytes();
        Files.write(f.toPath(), bytes);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Returns only after the latest dialog has closed, so callers continue once the screen has
        // handled the picked file.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return bytes;
    }

    @Test
    public void nicknameAndUploadedHeadImageAreSavedAndShown() throws Exception {
        login("13900001104");
        ActivityController<MainActivity> main = TabMeFragmentTest.main();
        TabMeFragment me = TabMeFragmentTest.tab(main);
        me.iv_user.performClick();
        EditMeDataActivity edit = next();
        edit.findViewById(R.id.ll_head).performClick();
        byte[] bytes = pick(edit, "head.jpg");
        ((EditText) edit.findViewById(R.id.et_nickName)).setText("新昵称");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        JsonObject c = server.db.find("customers", "phone", "13900001104");
        assertEquals("新昵称", c.get("nickName").getAsString());
        String head = c.get("headImg").getAsString();
        // headImg holds the full URL; cutting off the server's base URL leaves the key under which
        // server.files keeps the uploaded bytes.
        assertArrayEquals(bytes, server.files.get(head.substring(server.url().length())));
        // Pausing and resuming the main activity makes the me tab show the saved nickname.
        main.pause().resume();
        waitFor(() -> "新昵称".equals(me.tv_userName.getText().toString()));
        assertEquals(head, SPUtils.getInstance().getString("SP_HEADIMG"));
    }
}
