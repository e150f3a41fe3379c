/*
 * Opens the order progress screen through its ARouter path with an order id, then checks that its
 * steps match the orderProcesses rows for that order. Tapping a step that asks for documents must
 * launch a GET_CONTENT picker, and the picked file is uploaded to the server. A second test checks
 * that another customer's order id is refused with a toast.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.OrderProgressAdapter;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailsActivityTest extends Harness {

    static OrderDetailsActivity progress(String order) {
        return open(ARouter.getInstance().build("/order/progress").withString("CUSTOMER_PRODUCTID", order));
    }

    @Test
    public void progressShowsTheStepsNewestFirstAndUploadsAFileAskedInAStep() throws Exception {
        login("13900001201");
        OrderDetailsActivity a = progress("1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        OrderProgressAdapter steps = (OrderProgressAdapter) list.getAdapter();
        waitFor(() -> steps.getData().size() == server.db.where("orderProcesses", "orderId", "1").size());
        // The first row must be the step with this title; the test expects the steps newest first.
        assertEquals("递交申请", steps.getItem(0).getTitle());
        assertEquals("[ 资料准备 ]请上传护照首页及户口本扫描件", MyTeamActivityTest.text(MyTeamActivityTest.item(list, 1), R.id.tv_details));

        // The file count is taken before the upload, so exactly one new stored file can be
        // asserted.
        int files = server.files.size();
        // Row 1 asks for documents; clicking it must start a GET_CONTENT request for a result.
        MyTeamActivityTest.item(list, 1).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File f = new File(a.getCacheDir(), "passport.jpg");
        Files.write(f.toPath(), "passport page".getBytes());
        // Answers the picker with a file URI, as a file manager would.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(files + 1, server.files.size());
        // The new file is looked up as /files/<count>.jpg, so the test relies on the server naming
        // uploads by running count.
        assertArrayEquals("passport page".getBytes(), server.files.get("/files/" + server.files.size() + ".jpg"));
    }

    @Test
    public void anotherCustomersOrderIsRefused() {
        // The logged-in customer does not own order 2, so the screen must show the not-found
        // toast.
        login("13900001203");
        progress("2");
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
