/* Stand-in for the unserved rich-text library: small working replacement written from this app's calls. */
package com.zzhoujay.richtext;

public class ImageHolder {
    /** Image size values for RichText.size: fill the text view's width / keep the image's aspect ratio. */
    public static final int MATCH_PARENT = Integer.MAX_VALUE, WRAP_CONTENT = Integer.MIN_VALUE;
}
