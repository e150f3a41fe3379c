/* Stand-in for the unserved library Marqueen: small working replacement written from this app's calls. */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/** A ViewFlipper showing the factory's item views in turn; a tap reports the shown item. */
public class MarqueeView<T extends android.view.View, E> extends ViewFlipper {
    private OnItemClickListener<T, E> itemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        itemClickListener = listener;
    }

    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (int i = 0; i < factory.data.size(); i++) {
            final E item = factory.data.get(i);
            final T view = factory.generateMarqueeItemView(item);
            final int position = i;
            view.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClickListener(view, item, position);
            });
            addView(view);
        }
    }
}
