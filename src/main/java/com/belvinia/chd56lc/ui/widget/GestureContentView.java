package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Square container of the 3x3 gesture pad ({@link GestureDrawline}). {@link #setParentView}
 * places it centred in the screen's container. Disabling it (setEnabled(false)) stops the pad from
 * taking input, e.g. during a lock-out countdown.
 */
public class GestureContentView extends ViewGroup {

    private final GestureDrawline gestureDrawline;

    /**
     * @param isVerify true to compare each drawing with passWord and report checkedSuccess /
     *                 checkedFail; the drawn code is reported to onGestureCodeInput either way
     */
    public GestureContentView(Context context, boolean isVerify, String passWord,
                              GestureDrawline.GestureCallBack callBack) {
        super(context);
        // The pad fills this container; the arguments are passed on unchanged.
        gestureDrawline = new GestureDrawline(context, isVerify, passWord, callBack);
        addView(gestureDrawline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds this pad to the given container, centred. */
    public void setParentView(FrameLayout parent) {
        // Detached first, so calling this again, or moving the pad to another container, does not
        // throw.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The pad asks for the whole container. onMeasure shrinks it to a square, and the gravity
        // centres that square.
        parent.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Clears the drawn lines, after showing them in the error color for delayTime ms if > 0. */
    public void clearDrawlineState(long delayTime) {
        gestureDrawline.clearDrawlineState(delayTime);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwarded so that the inner pad, which takes the touches, is disabled as well.
        gestureDrawline.setEnabled(enabled);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        gestureDrawline.setClickable(clickable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unbounded width takes the height.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = height;
        }
        // An unbounded or zero height takes the width. For example, 1080 x 1500 gives a 1080 px
        // square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            height = width;
        }
        int side = Math.min(width, height);
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        gestureDrawline.measure(spec, spec);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The pad fills this view, whose size was set in onMeasure.
        gestureDrawline.layout(0, 0, r - l, b - t);
    }
}
