// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of the SmartRefreshLayout
// library, which is not served by Maven Central. It is a stand-in, written from the app's own
// calls: a plain container that turns pull gestures into listener calls, without header/footer
// views or animations.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one scrolling content view. Pulling down while the content is at its top starts a
 * refresh; pulling up while it is at its end starts a load-more. Either one calls the listener and
 * stays running until the matching finish call. While dragging, the content follows the finger at
 * half speed and springs back on release.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Drag distance, in dp, that has to be passed to trigger refresh or load-more. */
    private static final int TRIGGER_DISTANCE_DP = 64;

    private final int touchSlop;
    private final float triggerDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private OnRefreshLoadMoreListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downY;
    /** +1 while pulling down for refresh, -1 while pulling up for load-more, 0 otherwise. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Sets one listener for both refresh and load-more. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /**
     * Starts a refresh as if the user had pulled down, unless refresh is off, no listener is set
     * or a refresh or load-more is running.
     */
    public void autoRefresh() {
        // The listener runs before autoRefresh returns; the library calls it only after its header
        // animation has opened the refresh.
        if (canRefresh()) {
            startRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public void finishRefresh() {
        // The flag clears at once, so a new pull can start straight away; the library keeps the
        // header shown until its closing animation ends.
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    /** Ends the load-more and stops offering it until the next refresh: the list is complete. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !noMoreData && !refreshing && !loading;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    /** The content view: the first child that is not gone. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                return child;
            }
        }
        return null;
    }

    /** Which pull a vertical move of dy starts: 1 refresh, -1 load-more, 0 neither (yet). */
    private int pullDirection(float dy, View content) {
        if (dy > touchSlop && canRefresh() && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(ev.getY() - downY, content);
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch (e.g. an empty-state view): keep the
                // gesture so that a pull can still start.
                downY = ev.getY();
                dragDirection = 0;
                return canRefresh() || canLoadMore();
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(dy, content);
                    return true;
                }
                // Only the pull in the started direction moves the content.
                float pull = dragDirection > 0 ? Math.max(0f, dy) : Math.min(0f, dy);
                content.setTranslationY(pull / 2f);
                return true;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0f);
                int direction = dragDirection;
                dragDirection = 0;
                if (direction > 0 && dy >= triggerDistance && canRefresh()) {
                    startRefresh();
                } else if (direction < 0 && -dy >= triggerDistance && canLoadMore()) {
                    startLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0f);
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
