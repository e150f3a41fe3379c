/* Stand-in for the unserved rich-text library: small working replacement written from this app's calls. */
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** All image urls of the text, and the index of the tapped one. */
    void imageClicked(List<String> imageUrls, int position);
}
