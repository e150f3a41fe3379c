/* Stand-in for the unserved share / third-party sign-in service SDK: no service here; written from this app's calls. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * The constructors keep nothing here, while UMeng's UMImage holds the image for the share.
     */
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
