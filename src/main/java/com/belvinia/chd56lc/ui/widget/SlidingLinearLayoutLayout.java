package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout root that closes its screen with a swipe to the right from the left edge: the
 * content follows the finger, and a long or fast enough swipe calls
 * {@link OnTouchActivitySlidingListener1#SlidingFinish1()}. The listener is
 * the hosting activity when it implements the interface.
 */
public class SlidingLinearLayoutLayout extends LinearLayout {

    /** Implemented by screens that close on the swipe. */
    public interface OnTouchActivitySlidingListener1 {
        void SlidingFinish1();
    }

    private OnTouchActivitySlidingListener1 listener;
    private final SlideToFinishHelper helper;

    public SlidingLinearLayoutLayout(Context context) {
        this(context, null);
    }

    public SlidingLinearLayoutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLinearLayoutLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The listener is found only through the constructor's context, and there is no setter.
        if (context instanceof OnTouchActivitySlidingListener1) {
            listener = (OnTouchActivitySlidingListener1) context;
        }
        helper = new SlideToFinishHelper(this, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.SlidingFinish1();
                } else {
                    // Without a listener the content is put back in place instead of staying off
                    // screen.
                    scrollTo(0, 0);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper goes first, so an edge drag is claimed before the LinearLayout's own
        // handling.
        return helper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return helper.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // This must forward to the helper, or the slide animations never advance and onFinish
        // never runs.
        helper.computeScroll();
    }
}
