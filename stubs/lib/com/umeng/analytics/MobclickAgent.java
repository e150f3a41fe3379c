/* Plain stand-in for UMeng analytics: the served SDK fails under Robolectric (VerifyError), and no analytics
   service is reached from here. Events are kept in memory only. */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    static final List<String> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(eventId);
    }
}
