/* Stand-in for the unserved library Banner: small working replacement written from this app's calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
