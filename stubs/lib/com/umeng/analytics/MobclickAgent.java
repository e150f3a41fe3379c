/* Plain stand-in for UMeng analytics: the served SDK fails under Robolectric (VerifyError), and no analytics
   service is reached from here. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * Empty here, while UMeng's MobclickAgent records the event for upload.
     */
    public static void onEvent(Context context, String eventId) {
    }
}
