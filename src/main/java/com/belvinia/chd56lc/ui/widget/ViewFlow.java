/*
 * Keeps a sliding window of adapter views laid side by side, each one flow-width wide, and scrolls
 * horizontally across them. setSelection rebuilds the window around a position. A drag or the
 * auto-flow timer starts a Scroller animation through snapToScreen. When that animation ends,
 * computeScroll turns the screen reached into onViewSwitched, which recycles a view at one end,
 * loads one at the other and reports the switch. mCurrentBufferIndex (the selected child's place
 * in mLoadedViews) and mCurrentAdapterIndex (its adapter position) always move together. Views
 * leaving the window go to mRecycledViews and come back to the adapter as convertView.
 */
package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import com.belvinia.chd56lc.interfaces.FlowIndicator;

import java.util.LinkedList;

/**
 * Horizontally flowing AdapterView (a banner pager). It keeps the selected item's view plus up
 * to {@link #setmSideBuffer(int)} views on each side, snaps a swipe to the neighbouring item,
 * reports each switch to a {@link FlowIndicator} and a {@link ViewSwitchListener}, and with
 * {@link #startAutoFlowTimer()} advances by itself every {@link #setTimeSpan(long)} ms (paused
 * while touched). With an endless adapter, select a middle position (e.g. count * 1000) and pass
 * the real item count to setmSideBuffer, which the indicator then uses as its number of dots.
 */
public class ViewFlow extends AdapterView<Adapter> {

    /** Notified whenever another item becomes the selected one. */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    /**
     * Fling speed in px per second (velocity is computed per 1000 ms) above which a released drag
     * moves one item in the fling's direction instead of settling on the nearest item.
     */
    private static final int SNAP_VELOCITY = 600;
    /**
     * Value of mNextScreen when no snap animation is pending.
     */
    private static final int INVALID_SCREEN = -1;
    /**
     * REST means no drag is in progress. SCROLLING means a horizontal drag past the touch slop:
     * the flow then takes the gesture from its children, and onLayout leaves the scroll position
     * alone.
     */
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    /** Views kept on each side are capped, so a large item count does not build many views. */
    private static final int MAX_SIDE_BUFFER = 3;

    /**
     * Children in screen order. Its order always matches the ViewGroup's child order, because
     * addItemView and the recycling code change both at the same end.
     */
    private final LinkedList<View> mLoadedViews = new LinkedList<>();
    /**
     * Views taken out of the window, handed back to the adapter as convertView. setAdapter clears
     * it, so a new adapter never receives views built by the old one.
     */
    private final LinkedList<View> mRecycledViews = new LinkedList<>();
    private Adapter mAdapter;
    /**
     * Any data change rebuilds the window at the current position. setSelection clamps a position
     * past the new count, and reloadAround turns -1 (no selection yet) into 0.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadAround(mCurrentAdapterIndex);
        }

        @Override
        public void onInvalidated() {
            reloadAround(mCurrentAdapterIndex);
        }
    };
    /** 0 until set: then 2 views are kept on each side and the indicator counts all items. */
    private int mSideBuffer = 0;
    /**
     * Index of the selected view in mLoadedViews, or -1 when nothing is loaded.
     */
    private int mCurrentBufferIndex = -1;
    private int mCurrentAdapterIndex = -1;
    /**
     * Equal to mCurrentBufferIndex after every rebuild or switch. onLayout and flings use it as
     * the screen whose left edge the scroll rests on.
     */
    private int mCurrentScreen = 0;
    /**
     * Target screen of the running snap, read by computeScroll once the Scroller finishes.
     */
    private int mNextScreen = INVALID_SCREEN;

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * Set to SCROLLING only by startScrollingIfDragged, or by a touch that lands while a snap is
     * still animating.
     */
    private int mTouchState = TOUCH_STATE_REST;
    private float mLastMotionX;
    private float mDownX;
    private float mDownY;
    /**
     * Distance in px that a finger must move sideways before a drag begins.
     */
    private int mTouchSlop;
    private int mMaximumVelocity;

    private ViewSwitchListener mViewSwitchListener;
    private FlowIndicator mIndicator;

    /**
     * Auto-flow interval in ms; setTimeSpan never lets it drop below 500.
     */
    private long timeSpan = 3000;
    private boolean autoFlow = false;
    /**
     * Bound to the main looper, so the runnable may touch the views. The timer, touch handling and
     * attachment all reschedule the same runnable.
     */
    private final Handler flowHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick advances one item and, while auto flow is on, schedules the next. The
     * removeCallbacks call first leaves at most one pending tick, even if a touch posted another
     * in the meantime.
     */
    private final Runnable flowRunnable = new Runnable() {
        @Override
        public void run() {
            flowToNext();
            flowHandler.removeCallbacks(this);
            if (autoFlow) {
                flowHandler.postDelayed(this, timeSpan);
            }
        }
    };

    public ViewFlow(Context context) {
        super(context);
        init();
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all constructors. The slop and the fling limit come already scaled to the display
     * density.
     */
    private void init() {
        mScroller = new Scroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ---------------------------------------------------------------- public API

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    /**
     * Moves the data-set observer from the old adapter to the new one, so only the current adapter
     * triggers reloads. It then shows initialPosition, clamped into range.
     */
    public void setAdapter(Adapter adapter, int initialPosition) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // Old views leave the layout before the pool is cleared, so none of them reaches the new
        // adapter.
        recycleAll();
        mRecycledViews.clear();
        setSelection(initialPosition);
    }

    @Override
    public View getSelectedView() {
        // Null when nothing is loaded, as with a missing or empty adapter.
        return mCurrentBufferIndex >= 0 && mCurrentBufferIndex < mLoadedViews.size()
                ? mLoadedViews.get(mCurrentBufferIndex) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrentAdapterIndex;
    }

    /** Shows the item at position at once, without scrolling. */
    @Override
    public void setSelection(int position) {
        // Drops any running snap. Otherwise computeScroll would later apply that old switch to the
        // rebuilt window.
        mNextScreen = INVALID_SCREEN;
        mScroller.forceFinished(true);
        recycleAll();
        // A missing or empty adapter leaves no children and no selection.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            mCurrentAdapterIndex = -1;
            mCurrentBufferIndex = -1;
            mCurrentScreen = 0;
            requestLayout();
            invalidate();
            return;
        }
        // Out-of-range positions are clamped, e.g. 7 with 5 items becomes 4, and -3 becomes 0.
        position = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        int side = sideBuffer();
        // Loads position plus up to side views on each side, cut off at both ends of the adapter.
        // Example: side 2, position 1, count 10 adds items 0 to 3, and the selected view gets
        // buffer index 1.
        for (int i = Math.max(0, position - side); i <= position + side && i < mAdapter.getCount(); i++) {
            addItemView(i, true);
            if (i == position) {
                mCurrentBufferIndex = mLoadedViews.size() - 1;
            }
        }
        mCurrentAdapterIndex = position;
        mCurrentScreen = mCurrentBufferIndex;
        requestLayout();
        // getWidth() is 0 before the first layout; onLayout then scrolls to mCurrentScreen once
        // the width is known.
        scrollTo(mCurrentScreen * getWidth(), 0);
        notifySwitched();
    }

    /**
     * Views kept loaded on each side of the selected one (capped at 3). The flow indicator uses
     * this number as its dot count, so with an endless adapter pass the number of real items.
     */
    public void setmSideBuffer(int sideBuffer) {
        // Values of 0 or less, and a repeat of the current value, are ignored, so no needless
        // reload happens.
        if (sideBuffer > 0 && sideBuffer != mSideBuffer) {
            mSideBuffer = sideBuffer;
            if (mAdapter != null && mCurrentAdapterIndex >= 0) {
                reloadAround(mCurrentAdapterIndex);
            }
        }
    }

    /** Number of distinct items, for the indicator's dots. */
    public int getViewsCount() {
        if (mAdapter == null) {
            return 0;
        }
        // Example: setmSideBuffer(4) with an endless adapter of huge count gives 4 dots. Without
        // that call, every item counts.
        return mSideBuffer > 0 ? Math.min(mSideBuffer, mAdapter.getCount()) : mAdapter.getCount();
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        if (mIndicator != null) {
            mIndicator.setViewFlow(this);
            // The indicator learns of the current item at once instead of waiting for the next
            // switch.
            if (mCurrentAdapterIndex >= 0) {
                mIndicator.onSwitched(getSelectedView(), mCurrentAdapterIndex);
            }
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    /** Interval between automatic flows, in ms. */
    public void setTimeSpan(long timeSpan) {
        this.timeSpan = Math.max(500, timeSpan);
    }

    /** Moves on to the next item every time span until stopped. */
    public void startAutoFlowTimer() {
        // Removes any pending tick first, so repeated calls never stack timers. The first advance
        // comes after one full interval.
        autoFlow = true;
        flowHandler.removeCallbacks(flowRunnable);
        flowHandler.postDelayed(flowRunnable, timeSpan);
    }

    public void stopAutoFlowTimer() {
        autoFlow = false;
        flowHandler.removeCallbacks(flowRunnable);
    }

    // ---------------------------------------------------------------- buffer handling

    private int sideBuffer() {
        // Returns 2 when unset, otherwise the set value capped at MAX_SIDE_BUFFER, e.g.
        // setmSideBuffer(5) keeps 3 on each side.
        return mSideBuffer > 0 ? Math.min(mSideBuffer, MAX_SIDE_BUFFER) : 2;
    }

    private void reloadAround(int position) {
        // -1 means nothing was selected yet, so the window is rebuilt from the first item.
        setSelection(position < 0 ? 0 : position);
    }

    /**
     * Removes every loaded child without a layout pass of its own (callers request one) and keeps
     * it for reuse.
     */
    private void recycleAll() {
        for (View view : mLoadedViews) {
            removeViewInLayout(view);
            mRecycledViews.add(view);
        }
        mLoadedViews.clear();
    }

    private void addItemView(int position, boolean addToEnd) {
        // Offers the oldest recycled view, if there is one; the adapter decides whether to reuse
        // it.
        View convertView = mRecycledViews.isEmpty() ? null : mRecycledViews.removeFirst();
        View child = mAdapter.getView(position, convertView, this);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Children without params fill the flow. onMeasure forces the width anyway and uses the
        // height only when the flow's own height is not exact.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Adding to the ViewGroup at the same end as to mLoadedViews keeps child index equal to
        // buffer index, which snapToScreen and onLayout rely on.
        if (addToEnd) {
            mLoadedViews.addLast(child);
            addViewInLayout(child, -1, params, true);
        } else {
            mLoadedViews.addFirst(child);
            addViewInLayout(child, 0, params, true);
        }
    }

    /** Shifts the buffer after the selection moved one item left (-1) or right (+1). */
    private void onViewSwitched(int direction) {
        // computeScroll passes the reached screen minus the current one, so a drag that snapped
        // back gives 0 and changes nothing.
        if (direction == 0 || mAdapter == null) {
            return;
        }
        int side = sideBuffer();
        // Moving right: if more than side views now lie left of the selection, the leftmost view
        // is recycled, then the item side positions ahead is loaded if it exists. Example: side 2,
        // items 0 to 4 loaded, item 2 at index 2. The buffer index becomes 3, which is above 2, so
        // item 0 goes and the index returns to 2. Item 5 is then added.
        if (direction > 0) {
            mCurrentAdapterIndex++;
            mCurrentBufferIndex++;
            if (mCurrentBufferIndex > side) {
                View old = mLoadedViews.removeFirst();
                removeViewInLayout(old);
                mRecycledViews.add(old);
                mCurrentBufferIndex--;
            }
            int newPosition = mCurrentAdapterIndex + side;
            if (newPosition < mAdapter.getCount()) {
                addItemView(newPosition, true);
            }
        } else {
            // Mirrors the right move. The rightmost view goes when more than side views lie right
            // of the selection. A view added at the front shifts the selection's buffer index up
            // by one, e.g. items 1 to 5 with item 3 selected become items 0 to 4 with item 2 at
            // index 2.
            mCurrentAdapterIndex--;
            mCurrentBufferIndex--;
            if (mLoadedViews.size() - 1 - mCurrentBufferIndex > side) {
                View old = mLoadedViews.removeLast();
                removeViewInLayout(old);
                mRecycledViews.add(old);
            }
            int newPosition = mCurrentAdapterIndex - side;
            if (newPosition >= 0) {
                addItemView(newPosition, false);
                mCurrentBufferIndex++;
            }
        }
        mCurrentScreen = mCurrentBufferIndex;
        // The scroll position is corrected in onLayout, together with the children's new places,
        // so no frame shows the old positions with the new scroll.
        requestLayout();
        notifySwitched();
    }

    private void notifySwitched() {
        // The indicator and the listener receive the same view and adapter position, the indicator
        // first.
        View selected = getSelectedView();
        if (mIndicator != null) {
            mIndicator.onSwitched(selected, mCurrentAdapterIndex);
        }
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(selected, mCurrentAdapterIndex);
        }
    }

    private void flowToNext() {
        // Does nothing while the user drags, before the first layout, or with fewer than two
        // items. The runnable still reschedules itself, so the timer keeps ticking.
        if (mAdapter == null || mAdapter.getCount() < 2 || mTouchState != TOUCH_STATE_REST
                || getWidth() == 0) {
            return;
        }
        if (mCurrentAdapterIndex >= mAdapter.getCount() - 1) {
            // End of a finite adapter: start again from the first item.
            setSelection(0);
        } else {
            // Only starts the animation; the window shifts once computeScroll sees it finish.
            snapToScreen(mCurrentScreen + 1);
        }
    }

    // ---------------------------------------------------------------- scrolling

    private void snapToScreen(int whichScreen) {
        // Clamped to the existing children. Duration is twice the distance in px, at most 600 ms,
        // e.g. a 200 px move takes 400 ms.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        mNextScreen = whichScreen;
        int newX = whichScreen * getWidth();
        int delta = newX - getScrollX();
        mScroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 600));
        invalidate();
    }

    private void snapToDestination() {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        // Rounds to the nearest screen: with width 1000 and scroll 1600, (1600 + 500) / 1000 = 2.
        snapToScreen((getScrollX() + width / 2) / width);
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame applies its next offset and asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mNextScreen != INVALID_SCREEN) {
            int next = Math.max(0, Math.min(mNextScreen, getChildCount() - 1));
            mNextScreen = INVALID_SCREEN;
            onViewSwitched(next - mCurrentBufferIndex);
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // Forwards the raw offsets so the indicator can follow the drag between switches.
            mIndicator.onScrolled(h, v, oldh, oldv);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Auto flow pauses while a finger is down.
            flowHandler.removeCallbacks(flowRunnable);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoFlow) {
            flowHandler.removeCallbacks(flowRunnable);
            flowHandler.postDelayed(flowRunnable, timeSpan);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Velocity is sampled here too, because events seen before interception never reach
        // onTouchEvent.
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastMotionX = mDownX;
                // A touch during a running snap stops the snap where it is and counts as a drag at
                // once. The pending switch is dropped, and the snap on release decides the item.
                mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    mNextScreen = INVALID_SCREEN;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                startScrollingIfDragged(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    snapToDestination();
                }
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children once a horizontal drag
        // has started.
        return mTouchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no children there is nothing to drag, so the gesture is left to the parent.
        if (getChildCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    mNextScreen = INVALID_SCREEN;
                }
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastMotionX = mDownX;
                // Claims the gesture so that the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState != TOUCH_STATE_SCROLLING) {
                    startScrollingIfDragged(ev);
                }
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    float x = ev.getX();
                    // Positive when the finger moves left, which scrolls toward later children.
                    // The scroll stays between the first and the last child's left edges.
                    int deltaX = (int) (mLastMotionX - x);
                    mLastMotionX = x;
                    int maxX = (getChildCount() - 1) * getWidth();
                    int target = Math.max(0, Math.min(getScrollX() + deltaX, maxX));
                    scrollTo(target, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity();
                    // Positive velocity means the finger moved right, so the previous item comes
                    // back. A fast enough fling moves one item from mCurrentScreen, not from where
                    // the drag stopped.
                    if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
                        snapToScreen(mCurrentScreen - 1);
                    } else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
                        snapToScreen(mCurrentScreen + 1);
                    } else {
                        snapToDestination();
                    }
                }
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest screen.
                snapToDestination();
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                return true;
            default:
                return true;
        }
    }

    private void startScrollingIfDragged(MotionEvent ev) {
        float xDiff = Math.abs(ev.getX() - mDownX);
        float yDiff = Math.abs(ev.getY() - mDownY);
        // Only a mostly horizontal move beyond the slop counts, so vertical moves still reach an
        // enclosing list.
        if (xDiff > mTouchSlop && xDiff > yDiff) {
            mTouchState = TOUCH_STATE_SCROLLING;
            mLastMotionX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps an enclosing scroll view from taking over the horizontal drag.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Obtained lazily for each gesture and given back in releaseVelocity when the gesture ends.
     */
    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child gets exactly the flow's full width; child heights follow the parent's height
        // mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeightSpec;
            if (heightMode == MeasureSpec.EXACTLY) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0,
                        lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Without an exact height, the flow takes the tallest child's height, capped by an AT_MOST
        // bound.
        if (heightMode != MeasureSpec.EXACTLY) {
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(maxChildHeight, height) : maxChildHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child i starts at i * width. A GONE child still takes its slot, so child indexes and
        // screens stay aligned.
        int width = right - left;
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.layout(childLeft, 0, childLeft + width, child.getMeasuredHeight());
            }
            childLeft += width;
        }
        // Puts the scroll on the selected screen only when no animation or drag controls it. After
        // onViewSwitched recycles the first child, for example, this is where the offset drops by
        // one width.
        if (mScroller.isFinished() && mTouchState == TOUCH_STATE_REST) {
            scrollTo(mCurrentScreen * width, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer that stopped at detach resumes when the view is attached again, if auto flow is
        // still on.
        if (autoFlow) {
            flowHandler.removeCallbacks(flowRunnable);
            flowHandler.postDelayed(flowRunnable, timeSpan);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending ticks, so the handler does not keep flowing a detached view.
        flowHandler.removeCallbacks(flowRunnable);
        super.onDetachedFromWindow();
    }
}
