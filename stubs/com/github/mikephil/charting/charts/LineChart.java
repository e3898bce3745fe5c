// Stand-in for com.github.mikephil.charting.charts.LineChart of the MPAndroidChart library, which
// is not served by Maven Central. It is a stand-in, written from the app's own use: the app only
// finds it in a layout (ButterKnife bindings) and hands it no data, so it has no data API.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line chart view that a layout can hold. With no data given to it, it draws its empty frame:
 * the y axis on the left and the x axis along the bottom, inside the padding.
 */
public class LineChart extends View {

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(0xFFBDBDBD);
        axisPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        // MPAndroidChart's chart draws its no-data text here instead; this stub draws only these
        // axes.
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
    }
}
