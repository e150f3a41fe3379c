/* Stand-in for the unserved share / third-party sign-in service SDK: no service here; written from this app's calls. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Sharing is answered as cancelled unless a test set a result with UMShareAPI.setShareResult. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        // The media is dropped here, while UMeng's ShareAction carries it to the platform.
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The share board: a list of the platforms; picking one shares to it. */
    public void open() {
        // Every SHARE_MEDIA value is listed in a plain dialog here, not UMeng's share board.
        SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
        CharSequence[] names = new CharSequence[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].name();
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> {
            platform = displayList[which];
            share();
        }).show();
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        Boolean result = UMShareAPI.shareResult;
        if (result == null) callback.onCancel(platform);
        else if (result) callback.onResult(platform);
        else callback.onError(platform, new IllegalStateException("sharing service not reachable"));
    }
}
