// Stand-in for com.azoft.carousellayoutmanager.DefaultChildSelectionListener of the azoft
// CarouselLayoutManager library, which is not served by Maven Central. It is a stand-in, written
// from the app's own calls.
package com.azoft.carousellayoutmanager;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Click handling for the items of a {@link CarouselLayoutManager}: a click on the centre item is
 * passed to the listener, a click on any other item scrolls that item into the centre.
 */
public class DefaultChildSelectionListener {

    /** Told when the centre item is clicked. */
    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);
    }

    private DefaultChildSelectionListener() {
    }

    /** Sets up the click handling on every item that the RecyclerView shows from now on. */
    public static void initCenterItemListener(@NonNull final OnCenterItemClickListener listener,
            @NonNull final RecyclerView recyclerView,
            @NonNull final CarouselLayoutManager layoutManager) {
        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildAdapterPosition(v);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (position == layoutManager.getCenterItemPosition()) {
                    listener.onCenterItemClicked(recyclerView, layoutManager, v);
                } else {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override
                    public void onChildViewAttachedToWindow(View view) {
                        view.setOnClickListener(onClick);
                    }

                    @Override
                    public void onChildViewDetachedFromWindow(View view) {
                        view.setOnClickListener(null);
                    }
                });
    }
}
