/* Stand-in for the unserved library Marqueen: small working replacement written from this app's calls. */
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {
    void onItemClickListener(V view, E data, int position);
}
