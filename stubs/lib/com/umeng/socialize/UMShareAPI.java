/* Stand-in for the unserved share / third-party sign-in service SDK: no service here; written from this app's calls. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * No platform app is installed here. getPlatformInfo completes only with a profile a test set through
 * setProfile; otherwise the sign-in is answered as cancelled. Shares (ShareAction) are answered as cancelled
 * unless a test set a result through setShareResult.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES = new EnumMap<>(SHARE_MEDIA.class);
    static Boolean shareResult;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the profile getPlatformInfo returns for the platform (null clears it). */
    public static void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) PROFILES.remove(platform);
        else PROFILES.put(platform, profile);
    }

    /** Test hook: the outcome of the next shares (true: onResult, false: onError, null: onCancel). */
    public static void setShareResult(Boolean success) {
        shareResult = success;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = PROFILES.get(platform);
        listener.onStart(platform);
        if (profile == null) listener.onCancel(platform, 0);
        else listener.onComplete(platform, 0, profile);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Always false here, while UMeng's isInstall reports whether the platform's app is on the
        // device.
        return false;
    }

    /**
     * Empty here, while in UMeng this passes the platform app's result on to the pending listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
