/* Stand-in for the unserved share / third-party sign-in service SDK: no service here; written from this app's calls. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms exist here, while UMeng's enum lists many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
