/*
 * Drives the main screen under Robolectric against the harness server. It checks that the bottom
 * radio buttons swap the visible tab fragment, and that a recreated activity still shows exactly
 * one tab. It also checks that an EventBus post moves to the community tab and that every ARouter
 * path generated for the app starts the activity registered for it. The update dialog must appear
 * only once the versions table holds a newer entry. Tests that add a version row remove it again
 * in a finally block, so later tests see the table as it was.
 */
package com.calrilin.company.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.module.community.TabCommunityFragment;
import com.calrilin.company.module.home.TabHomeFragment;
import com.calrilin.company.module.me.TabMeFragment;
import com.calrilin.company.module.message.TabMessageFragment;
import com.calrilin.company.widget.UpdateDialog;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends Harness {

    /**
     * Builds and sets up a fresh MainActivity. The waitFor call with an always-true condition
     * gives each test one harness wait step after setup before it asserts anything.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** The tab fragment on screen (Glide's headless fragment is left out). */
    private static Fragment shown(MainActivity activity) {
        // A fragment counts only if it is visible and its simple name starts with "Tab". When none
        // matches, the method returns null, so the instanceof checks below fail instead of
        // throwing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getClass().getSimpleName().startsWith("Tab")) return f;
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity activity = start();
        // Home is the tab on screen right after start, with no click needed.
        assertTrue(shown(activity) instanceof TabHomeFragment);
        activity.findViewById(R.id.rb_community).performClick();
        // Each click is followed by waitFor, because the fragment swap need not be visible as soon
        // as performClick returns.
        waitFor(() -> shown(activity) instanceof TabCommunityFragment);
        activity.findViewById(R.id.rb_message).performClick();
        waitFor(() -> shown(activity) instanceof TabMessageFragment);
        activity.findViewById(R.id.rb_me).performClick();
        waitFor(() -> shown(activity) instanceof TabMeFragment);
    }

    @Test
    public void recreatedScreenShowsOneTab() {
        // recreate() tears the activity down and rebuilds it from saved state, as a configuration
        // change does. The count fails if restored tab fragments and newly added ones are both
        // visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        waitFor(() -> true);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getClass().getSimpleName().startsWith("Tab")).count());
    }

    @Test
    public void communityEventSwitchesToCommunityTab() {
        MainActivity activity = start();
        // The event goes only through the default EventBus, never through the activity directly,
        // so this passes only if the activity subscribes itself and switches tabs.
        EventBus.getDefault().post(Constants.EVENT_TOCOMMUNITY);
        waitFor(() -> shown(activity) instanceof TabCommunityFragment);
    }

    @Test
    public void everyRoutePathOpensItsScreen() throws Exception {
        start();
        // The generated root index maps each group name to a group class, and each group then
        // fills its own path-to-RouteMeta atlas. Together they visit every path the app registers.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        int paths = 0;
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                // navigation() without a context starts the activity through the application.
                // getNextStartedActivity pops that intent, so each route is checked against its
                // own start only.
                ARouter.getInstance().build(route.getKey()).navigation();
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // The route path is the assertion message, so a failure names the path that did
                // not open.
                assertNotNull(route.getKey(), started);
                assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
                paths++;
            }
        }
        // Pins the total number of routes across all groups; adding or removing a route means
        // updating this count.
        assertEquals(72, paths);
    }

    private static boolean updateShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog && d.isShowing());
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        start();
        // Waits a full second of wall time instead of a condition, because this step asserts that
        // something does not happen. The version check must have had time to answer before "no
        // dialog" means anything.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertFalse(updateShown());
        // Adds a version row with isCompel "0" and starts a second activity, which must then show
        // UpdateDialog. The finally block removes the row even when the wait fails.
        server.db.table("versions").add(new JsonParser().parse(
                "{\"info\":{\"versionCode\":12,\"systemVersion\":\"2.1.4\",\"illustrate\":\"新版本\",\"isCompel\":\"0\",\"url\":\"apk/company-2.1.4.apk\"}}").getAsJsonObject());
        try {
            start();
            waitFor(MainActivityTest::updateShown);
        } finally {
            server.db.table("versions").remove(1);
        }
    }

    @Test
    public void updateWithoutForceFlagCanBeClosed() {
        // The same row without any isCompel field: the dialog's cancel icon must close it, so a
        // missing flag does not force the update.
        server.db.table("versions").add(new JsonParser().parse(
                "{\"info\":{\"versionCode\":12,\"systemVersion\":\"2.1.4\",\"illustrate\":\"新版本\",\"url\":\"apk/company-2.1.4.apk\"}}").getAsJsonObject());
        try {
            start();
            waitFor(MainActivityTest::updateShown);
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
            assertFalse(updateShown());
        } finally {
            server.db.table("versions").remove(1);
        }
    }
}
