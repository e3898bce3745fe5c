// Stand-in for com.azoft.carousellayoutmanager.CarouselLayoutManager of the azoft
// CarouselLayoutManager library, which is not served by Maven Central. It is a stand-in, written
// from the app's own calls.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out RecyclerView items in one row (or column) around a centre item, one item size apart,
 * with up to {@link #setMaxVisibleItems(int) maxVisibleItems} items on each side. In a circle
 * layout the items repeat endlessly in both directions; otherwise scrolling stops at the first and
 * last item. Listeners hear when a different item becomes the centre one.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    /** Passed to {@link OnCenterItemSelectionListener} when there is no centre item (no items). */
    public static final int INVALID_POSITION = RecyclerView.NO_POSITION;

    /** Told, after layout or scrolling, which adapter position is now in the centre. */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final int orientation;
    private final boolean circleLayout;
    private final List<OnCenterItemSelectionListener> selectionListeners =
            new ArrayList<OnCenterItemSelectionListener>();
    private CarouselZoomPostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;

    /**
     * Scroll position in items: 0 puts item 0 in the centre, 1.5 is halfway between items 1 and 2.
     * In a circle layout it is kept in [0, itemCount).
     */
    private float scrollPosition;
    /** Size of one item along the scroll axis in pixels; 0 until an item has been measured. */
    private int itemSize;
    private int centerItemPosition = INVALID_POSITION;
    private int notifiedCenterPosition = INVALID_POSITION;

    private final Runnable notifyCenterItem = new Runnable() {
        @Override
        public void run() {
            if (notifiedCenterPosition != centerItemPosition) {
                notifiedCenterPosition = centerItemPosition;
                for (OnCenterItemSelectionListener listener
                        : new ArrayList<OnCenterItemSelectionListener>(selectionListeners)) {
                    listener.onCenterItemChanged(notifiedCenterPosition);
                }
            }
        }
    };

    /**
     * @param orientation  RecyclerView.HORIZONTAL or RecyclerView.VERTICAL (the same values as
     *                     LinearLayoutManager's constants)
     * @param circleLayout true to repeat the items endlessly
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    /** Sets the listener that transforms (zooms) every child after it is placed. */
    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /** Sets how many items are laid out on each side of the centre item. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        if (maxVisibleItems <= 0) {
            throw new IllegalArgumentException("maxVisibleItems must be positive");
        }
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    /** Adapter position of the centre item, or INVALID_POSITION. */
    int getCenterItemPosition() {
        return centerItemPosition;
    }

    /** Pixels to scroll so that the nearest item sits exactly in the centre. */
    int getOffsetToCenterItem() {
        return Math.round((Math.round(scrollPosition) - scrollPosition) * itemSize);
    }

    int getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        if (count == 0) {
            removeAndRecycleScrap(recycler);
            itemSize = 0;
            setCenterItem(INVALID_POSITION);
            return;
        }
        scrollPosition = normalize(scrollPosition, count);

        // Measure one item to learn the spacing; the view goes back to the scrap for fill().
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        itemSize = orientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
        detachAndScrapView(probe, recycler);

        fill(recycler, count);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == RecyclerView.VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        scrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = state.getItemCount();
        if (itemSize == 0 || count == 0) {
            // Not laid out yet: nothing to animate from.
            scrollToPosition(position);
            return;
        }
        float distance = position - scrollPosition;
        if (circleLayout) {
            // Go the shorter way round.
            distance = ((distance % count) + count) % count;
            if (distance > count / 2f) {
                distance -= count;
            }
        }
        int pixels = Math.round(distance * itemSize);
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(pixels, 0);
        } else {
            recyclerView.smoothScrollBy(0, pixels);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (delta == 0 || count == 0 || itemSize == 0) {
            return 0;
        }
        float target = scrollPosition + (float) delta / itemSize;
        int consumed = delta;
        if (!circleLayout) {
            float clamped = Math.max(0f, Math.min(count - 1, target));
            consumed = Math.round((clamped - scrollPosition) * itemSize);
            target = clamped;
        }
        scrollPosition = normalize(target, count);
        fill(recycler, count);
        return consumed;
    }

    private float normalize(float position, int count) {
        if (circleLayout) {
            float wrapped = position % count;
            return wrapped < 0 ? wrapped + count : wrapped;
        }
        return Math.max(0f, Math.min(count - 1, position));
    }

    /** Re-places the visible children for the current scroll position. */
    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        int center = Math.round(scrollPosition);
        // In a circle layout no adapter position may appear twice on screen.
        int side = circleLayout ? Math.min(maxVisibleItems, (count - 1) / 2) : maxVisibleItems;
        // Farthest first, so that nearer items are drawn on top and the centre item last.
        for (int distance = side; distance > 0; distance--) {
            layoutItem(recycler, center - distance, count);
            layoutItem(recycler, center + distance, count);
        }
        layoutItem(recycler, center, count);
        removeAndRecycleScrap(recycler);
        setCenterItem(toAdapterPosition(center, count));
    }

    private int toAdapterPosition(int index, int count) {
        if (circleLayout) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : INVALID_POSITION;
    }

    private void layoutItem(RecyclerView.Recycler recycler, int index, int count) {
        int position = toAdapterPosition(index, count);
        if (position == INVALID_POSITION) {
            return;
        }
        View child = recycler.getViewForPosition(position);
        addView(child);
        measureChildWithMargins(child, 0, 0);
        int width = getDecoratedMeasuredWidth(child);
        int height = getDecoratedMeasuredHeight(child);
        float offset = index - scrollPosition;
        // In this stub items sit exactly one item size apart, unlike the azoft library, which
        // spaces them by a non-linear offset that bunches them towards the edges.
        int shift = Math.round(offset * itemSize);
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        if (orientation == RecyclerView.HORIZONTAL) {
            centerX += shift;
        } else {
            centerY += shift;
        }
        int left = centerX - width / 2;
        int top = centerY - height / 2;
        layoutDecoratedWithMargins(child, left, top, left + width, top + height);
        if (postLayoutListener != null) {
            postLayoutListener.transformChild(child, offset, orientation);
        }
    }

    private void removeAndRecycleScrap(RecyclerView.Recycler recycler) {
        for (RecyclerView.ViewHolder holder
                : new ArrayList<RecyclerView.ViewHolder>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Records the centre item. Listeners are told on the next frame, because they may change the
     * adapter, which RecyclerView forbids during layout and scrolling.
     */
    private void setCenterItem(int position) {
        centerItemPosition = position;
        if (notifiedCenterPosition != position) {
            removeCallbacks(notifyCenterItem);
            postOnAnimation(notifyCenterItem);
        }
    }
}
