/*
 * The host layout forwards its intercept, touch and computeScroll calls here. onDown records the
 * start point and arms fromEdge. checkStartDrag turns that into dragging once the finger has moved
 * far enough, mostly sideways. onTouchEvent then scrolls the host by the negative finger offset
 * and, on release, starts a Scroller animation. computeScroll steps that animation frame by frame
 * and runs onFinish when a closing slide ends. finishing blocks new gestures until then, and one
 * VelocityTracker is shared by both event paths.
 */
package com.belvinia.chd56lc.ui.widget;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Swipe-right-to-close gesture shared by {@link SlidingRelativeLayout} and
 * {@link SlidingLinearLayoutLayout}: a mostly horizontal drag to the right that starts near the
 * host's left edge moves the host's content with the finger; released past a third of the width
 * (or flung right) the content slides out and onFinish runs, otherwise it slides back.
 */
final class SlideToFinishHelper {

    /**
     * Converted to px in the constructor: at density 3, 40 dp gives 120 px.
     */
    private static final float EDGE_DP = 40;
    /**
     * In px per second, because the velocity is computed with units of 1000 ms.
     */
    private static final int FLING_VELOCITY = 1000;

    private final ViewGroup host;
    private final Runnable onFinish;
    private final Scroller scroller;
    private final int touchSlop;
    private final int edgeSize;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean fromEdge = false;
    private boolean dragging = false;
    private boolean finishing = false;

    SlideToFinishHelper(ViewGroup host, Runnable onFinish) {
        this.host = host;
        this.onFinish = onFinish;
        scroller = new Scroller(host.getContext());
        touchSlop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
        edgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EDGE_DP,
                host.getResources().getDisplayMetrics());
    }

    boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fromEdge = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        // Once dragging, returning true takes the rest of the gesture from the children, so later
        // events arrive in onTouchEvent.
        return dragging;
    }

    boolean onTouchEvent(MotionEvent ev) {
        if (finishing) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // A down away from the edge returns false, so the host falls back to its own super
                // handling.
                return fromEdge;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkStartDrag(ev);
                }
                if (dragging) {
                    // A negative scrollX moves content right, and Math.max keeps leftward drags at
                    // rest: down at 20 and finger at 150 gives scrollTo(-130, 0).
                    host.scrollTo(-(int) Math.max(0, ev.getX() - downX), 0);
                }
                return dragging || fromEdge;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragging;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    int width = host.getWidth();
                    // CANCEL always slides back. With width 1080 the threshold is 360: an offset
                    // of 400 closes, and 200 closes only when velocityX exceeds 1000.
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (-host.getScrollX() > width / 3 || velocityX > FLING_VELOCITY);
                    if (close) {
                        finishing = true;
                        // Ends at scrollX of -width, with the content fully off screen.
                        scroller.startScroll(host.getScrollX(), 0, -width - host.getScrollX(), 0, 250);
                    } else {
                        scroller.startScroll(host.getScrollX(), 0, -host.getScrollX(), 0, 250);
                    }
                    host.invalidate();
                }
                // dragging is cleared first so that releaseVelocity actually recycles the tracker.
                dragging = false;
                fromEdge = false;
                releaseVelocity();
                return handled;
            default:
                return dragging;
        }
    }

    /** To be called from the host's computeScroll. */
    void computeScroll() {
        if (scroller.computeScrollOffset()) {
            host.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Schedules another frame, which calls computeScroll again until the Scroller reports
            // it is done.
            host.postInvalidate();
        } else if (finishing) {
            finishing = false;
            onFinish.run();
        }
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        // A touch during the closing animation never arms a new drag.
        fromEdge = !finishing && downX <= edgeSize;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void checkStartDrag(MotionEvent ev) {
        if (!fromEdge || dragging) {
            return;
        }
        float dx = ev.getX() - downX;
        float dy = Math.abs(ev.getY() - downY);
        // Horizontal travel must pass the slop and be more than twice the vertical travel, so dx
        // 30 with dy 10 starts a drag once the slop is under 30.
        if (dx > touchSlop && dx > dy * 2) {
            dragging = true;
            if (host.getParent() != null) {
                // Keeps ancestors from taking the gesture in the middle of a drag.
                host.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void releaseVelocity() {
        // The tracker is kept while dragging, because the release in onTouchEvent still reads its
        // velocity.
        if (velocityTracker != null && !dragging) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
