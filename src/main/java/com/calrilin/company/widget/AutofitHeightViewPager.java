/*
 * Measures the pager to the height of one chosen page instead of the default sizing. Callers
 * register page views with setViewPosition and call updateHeight on a page change. The map and the
 * current index together pick whose height is used.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height is the height of its current page: the view registered for that position,
 * else the view of the FragmentPagerAdapter's fragment there.
 */
public class AutofitHeightViewPager extends ViewPager {
    private int current;
    private Map<Integer, View> views = new HashMap<>();

    public AutofitHeightViewPager(Context context) {
        super(context);
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Registered views take priority over the adapter; a null stored for a position falls
        // through to the fragment.
        View page = views.get(current);
        // The count check keeps getItem inside the adapter's range; for example, current 3 with 3
        // pages skips it.
        if (page == null && getAdapter() instanceof FragmentPagerAdapter && current < getAdapter().getCount()) {
            page = ((FragmentPagerAdapter) getAdapter()).getItem(current).getView();
        }
        if (page != null) {
            // Measured with an unspecified height, so the page reports its full content height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Exactly that height is then forced on the pager, so super lays out every page at it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        // With no page found, the incoming height spec is used unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sizes the pager to the page at position.
     */
    public void updateHeight(int position) {
        current = position;
        requestLayout();
    }

    /**
     * Registers the page view of position; a null view leaves the fragment's view in use.
     */
    public void setViewPosition(View view, int position) {
        views.put(position, view);
    }
}
