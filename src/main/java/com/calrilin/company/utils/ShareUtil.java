/*
 * Builds a web share for a link with a title, text and thumbnail, then opens the share panel;
 * results go to the listener.
 */
package com.calrilin.company.utils;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享网页链接：打开分享面板，结果回调给 listener
 */
public class ShareUtil {

    /**
     * The thumb is imageUrl, or iconRes when imageUrl is empty. A partner's link is marked with
     * isPartner=1 so the page can tell a partner's invitation from a user's.
     */
    public static void share(Activity activity, String title, String text, String imageUrl, int iconRes,
                             String linkUrl, boolean isPartner, UMShareListener listener) {
        // Appends with '&' if the link already has a query, else with '?': "a?x=1" becomes
        // "a?x=1&isPartner=1", and "a" becomes "a?isPartner=1".
        UMWeb web = new UMWeb(isPartner ? linkUrl + (linkUrl.contains("?") ? "&" : "?") + "isPartner=1" : linkUrl);
        web.setTitle(title);
        web.setDescription(text);
        // StringUtils.isEmpty treats null and an empty string alike; both fall back to iconRes.
        web.setThumb(StringUtils.isEmpty(imageUrl) ? new UMImage(activity, iconRes) : new UMImage(activity, imageUrl));
        new ShareAction(activity).withMedia(web).setCallback(listener).open();
    }
}
