/* Stand-in for the unserved rich-text library: small working replacement written from this app's calls. */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Return true when handled; otherwise the link opens with the default URLSpan behaviour. */
    boolean urlClicked(String url);
}
