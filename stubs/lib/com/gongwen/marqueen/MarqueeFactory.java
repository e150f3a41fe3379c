/* Stand-in for the unserved library Marqueen: small working replacement written from this app's calls. */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Turns each data item into one item view of a MarqueeView. */
public abstract class MarqueeFactory<T extends View, E> {
    List<E> data = new ArrayList<>();

    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        // Only stores; Marqueen also rebuilds an attached MarqueeView's views.
        this.data = data;
    }
}
