// Stand-in for com.azoft.carousellayoutmanager.CenterScrollListener of the azoft
// CarouselLayoutManager library, which is not served by Maven Central. It is a stand-in, written
// from the app's own calls.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * Snaps a {@link CarouselLayoutManager}: when scrolling stops between two items, it scrolls on
 * smoothly until the nearest item sits in the centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        int offset = layoutManager.getOffsetToCenterItem();
        if (offset == 0) {
            return;
        }
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(offset, 0);
        } else {
            recyclerView.smoothScrollBy(0, offset);
        }
    }
}
