// Stand-in for com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener of the azoft
// CarouselLayoutManager library, which is not served by Maven Central. It is a stand-in, written
// from the app's own calls.
package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Zoom effect for {@link CarouselLayoutManager}: the centre item is shown at full size and each
 * item further out is shown smaller, down to half size.
 */
public class CarouselZoomPostLayoutListener {

    /** Size lost per item of distance from the centre. */
    private static final float SHRINK_PER_ITEM = 0.2f;
    private static final float MIN_SCALE = 0.5f;

    /**
     * Scales a placed child by its distance from the centre, in items (0 = centre item).
     */
    void transformChild(View child, float itemsFromCenter, int orientation) {
        float scale = Math.max(MIN_SCALE, 1f - SHRINK_PER_ITEM * Math.abs(itemsFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
