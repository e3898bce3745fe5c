package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing surface of the 3x3 gesture pad. Points are numbered 1-9 row by row. A finger drawn
 * across the points selects them (a point jumped over in a straight line is selected too) and the
 * selected points are joined by lines. On release the digit string goes to
 * {@link GestureCallBack#onGestureCodeInput(String)}; in verify mode it is also compared with the
 * expected password and {@link GestureCallBack#checkedSuccess()} or
 * {@link GestureCallBack#checkedFail()} is called.
 */
public class GestureDrawline extends View {

    public interface GestureCallBack {
        /** The digits (1-9) of the points joined, in order. */
        void onGestureCodeInput(String inputCode);

        /** Verify mode: the drawing matched the password. */
        void checkedSuccess();

        /** Verify mode: the drawing did not match the password. */
        void checkedFail();
    }

    private static final int COLOR_NORMAL = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int COLOR_SELECTED = Color.rgb(0x3D, 0x8A, 0xF7);
    private static final int COLOR_ERROR = Color.rgb(0xFF, 0x4F, 0x4F);

    private final boolean isVerify;
    private final String passWord;
    private final GestureCallBack callBack;

    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    private float radius;
    private final List<Integer> selected = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fingerX;
    private float fingerY;
    private boolean drawing = false;
    private boolean error = false;
    /** Set while a delayed clear is pending; the pad ignores touches until it runs. */
    private boolean waitingClear = false;

    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            waitingClear = false;
            reset();
        }
    };

    public GestureDrawline(Context context, boolean isVerify, String passWord, GestureCallBack callBack) {
        super(context);
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        circlePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h);
        float cell = side / 3f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = left + cell * (i % 3) + cell / 2f;
            centerY[i] = top + cell * (i / 3) + cell / 2f;
        }
        radius = cell * 0.28f;
        linePaint.setStrokeWidth(Math.max(4f, cell * 0.04f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || waitingClear) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                drawing = true;
                fingerX = x;
                fingerY = y;
                select(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return false;
                }
                fingerX = x;
                fingerY = y;
                select(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) {
                    return false;
                }
                drawing = false;
                invalidate();
                finishInput();
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                reset();
                return true;
            default:
                return true;
        }
    }

    /** Selects the point under (x, y), plus a skipped middle point on the way to it. */
    private void select(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            if (dx * dx + dy * dy <= radius * radius && !selected.contains(i)) {
                if (!selected.isEmpty()) {
                    int last = selected.get(selected.size() - 1);
                    int r1 = last / 3;
                    int c1 = last % 3;
                    int r2 = i / 3;
                    int c2 = i % 3;
                    if ((r1 + r2) % 2 == 0 && (c1 + c2) % 2 == 0) {
                        int middle = (r1 + r2) / 2 * 3 + (c1 + c2) / 2;
                        if (!selected.contains(middle)) {
                            selected.add(middle);
                        }
                    }
                }
                selected.add(i);
                return;
            }
        }
    }

    private void finishInput() {
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (int index : selected) {
            code.append(index + 1);
        }
        String inputCode = code.toString();
        if (callBack == null) {
            return;
        }
        if (isVerify) {
            if (inputCode.equals(passWord)) {
                callBack.checkedSuccess();
            } else {
                error = true;
                invalidate();
                callBack.checkedFail();
            }
        }
        callBack.onGestureCodeInput(inputCode);
    }

    /**
     * Clears the drawing. With a delay the lines are first shown in the error color for that
     * long and the pad takes no input until they are cleared.
     */
    public void clearDrawlineState(long delayTime) {
        removeCallbacks(clearRunnable);
        drawing = false;
        if (delayTime > 0) {
            error = true;
            waitingClear = true;
            invalidate();
            postDelayed(clearRunnable, delayTime);
        } else {
            waitingClear = false;
            reset();
        }
    }

    private void reset() {
        selected.clear();
        error = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int activeColor = error ? COLOR_ERROR : COLOR_SELECTED;
        // Lines between the selected points, then to the finger while drawing.
        linePaint.setColor(activeColor);
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(centerX[a], centerY[a], centerX[b], centerY[b], linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX[last], centerY[last], fingerX, fingerY, linePaint);
        }
        // Circles: outlined when idle, outlined with a filled core when selected.
        for (int i = 0; i < 9; i++) {
            boolean isSelected = selected.contains(i);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setColor(isSelected ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            if (isSelected) {
                circlePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX[i], centerY[i], radius / 3f, circlePaint);
            }
        }
    }
}
