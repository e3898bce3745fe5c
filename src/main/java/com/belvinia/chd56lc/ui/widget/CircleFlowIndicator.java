/*
 * Draws a centred row of dots for the items of an attached ViewFlow. setViewFlow supplies the
 * source of the dot count and onSwitched the selected position; each triggers a re-measure,
 * because the count sets the width, and a redraw. onMeasure sizes the view from the count, radius
 * and spacing, and onDraw lays the dots out inside the padding.
 */
package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belvinia.chd56lc.interfaces.FlowIndicator;

/**
 * Row of dots under a {@link ViewFlow}: one dot per item (ViewFlow.getViewsCount()), the one of
 * the selected item (position modulo the count, so endless adapters work) drawn solid.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private ViewFlow viewFlow;
    private int currentPosition = 0;
    private float radius;
    private float spacing;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.5f,
                getResources().getDisplayMetrics());
        // The gap between dots equals one dot's diameter, 7dp.
        spacing = radius * 2;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.WHITE);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        viewFlow = view;
        requestLayout();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        // Negative positions clamp to 0 so the modulo in onDraw cannot give a negative index.
        currentPosition = Math.max(0, position);
        requestLayout();
        invalidate();
    }

    /** The dots only change on a switch, so scroll progress needs no redraw. */
    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    private int getCount() {
        return viewFlow == null ? 0 : viewFlow.getViewsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Dots plus gaps plus padding, plus 1 so the float-to-int truncation does not clip the
        // last dot; at density 2, radius 7px and 3 dots give 42 + 28 + 1 = 71 px before padding.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * radius * 2
                + Math.max(0, count - 1) * spacing + 1);
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 1);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Zero or one item draws no dots, though onMeasure still reserves room for one.
        if (count <= 1) {
            return;
        }
        // For example, with 3 items, position 7 selects dot 1.
        int active = currentPosition % count;
        float total = count * radius * 2 + (count - 1) * spacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row in the space inside the padding.
        float left = getPaddingLeft() + (contentWidth - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (radius * 2 + spacing);
            canvas.drawCircle(cx, cy, radius, i == active ? activePaint : inactivePaint);
        }
    }
}
