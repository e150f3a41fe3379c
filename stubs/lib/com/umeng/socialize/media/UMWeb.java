/* Stand-in for the unserved share / third-party sign-in service SDK: no service here; written from this app's calls. */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    /**
     * These setters keep nothing here, unlike UMeng's UMWeb.
     */
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
