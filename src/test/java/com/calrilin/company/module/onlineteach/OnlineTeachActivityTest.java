/*
 * Opens course screens by route and checks their content and the collect toggle. course waits
 * until the title is filled, which shows that the course has loaded. collect resets the toast log,
 * taps the right icon in the title bar and waits for the toast that follows, so each call sees
 * only its own toast. Server state is read back after each toggle.
 */
package com.calrilin.company.module.onlineteach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OnlineTeachActivityTest extends Harness {

    private OnlineTeachActivity course(String id) {
        OnlineTeachActivity a = open(ARouter.getInstance().build("/online/teach").withString("ID", id));
        // An empty title means the course request has not answered yet.
        waitFor(() -> !a.tv_title.getText().toString().isEmpty());
        return a;
    }

    private void collect(OnlineTeachActivity a) {
        // Without this reset, the previous toast would satisfy the wait at once.
        ShadowToast.reset();
        a.findViewById(R.id.include_title_right_iv).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void courseShowsAndCollectTogglesOnServerAndScreen() {
        String phone = "13800000002";
        login(phone);
        String me = server.db.find("customers", "phone", phone).get("id").getAsString();
        OnlineTeachActivity a = course("2");
        assertEquals(server.db.byId("courses", "2").get("title").getAsString(), a.tv_title.getText().toString());
        // The seeded course starts with no collects and two tags, and the flow layout has one
        // child per tag.
        assertEquals("0人已收藏", a.tv_collectNum.getText().toString());
        assertEquals(2, a.flowlayout.getChildCount());

        collect(a);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(me, server.db.find("courseCollects", "courseId", "2").get("customerId").getAsString());
        // Opening the course again shows that the count comes from the server and not from local
        // state.
        assertEquals("1人已收藏", course("2").tv_collectNum.getText().toString());

        collect(a);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(server.db.find("courseCollects", "courseId", "2"));
    }

    @Test
    public void courseWithoutTagsShows() {
        // Removing courseSpot checks that a course without tags renders no tag views. The finally
        // block restores the field for other tests.
        com.google.gson.JsonElement spots = server.db.byId("courses", "3").remove("courseSpot");
        try {
            assertEquals(0, course("3").flowlayout.getChildCount());
        } finally {
            server.db.byId("courses", "3").add("courseSpot", spots);
        }
    }

    @Test
    public void collectWithoutLoginOpensLogin() {
        OnlineTeachActivity a = course("3");
        a.findViewById(R.id.include_title_right_iv).performClick();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, because a lambda can
        // only capture effectively final locals.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.calrilin.company.module.login.LoginActivity", started[0].getComponent().getClassName());
        assertNull(server.db.find("courseCollects", "courseId", "3"));
    }
}
