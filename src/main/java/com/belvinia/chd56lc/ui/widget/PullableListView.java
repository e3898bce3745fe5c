package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.belvinia.chd56lc.interfaces.Pullable;

/**
 * ListView content for {@link PullToRefreshLayout}: it can be pulled down when its first row is
 * fully visible at the top, and pulled up when its last row is fully visible at the bottom (an
 * empty list can be pulled both ways).
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // Before the first layout there can be items but no child views yet; both that case and an
        // empty list count as pullable.
        if (getCount() == 0 || getChildCount() == 0) {
            return true;
        }
        // The first row must not be scrolled under the top padding, not merely be the first
        // visible position.
        return getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean canPullUp() {
        // The same rule as canPullDown applies: no adapter rows or no laid-out children means the
        // list can be pulled up.
        if (getCount() == 0 || getChildCount() == 0) {
            return true;
        }
        return getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom();
    }
}
