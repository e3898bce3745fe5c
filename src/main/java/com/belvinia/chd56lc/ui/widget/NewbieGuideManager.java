package com.belvinia.chd56lc.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Beginner's guide overlay: dims the whole activity window except holes over the views added with
 * {@link #addView(View, int)}, so those views stand out. {@link #show()} puts the overlay on the
 * window (replacing an overlay of the same guide type), a tap on it or {@link #remove()} takes it
 * away.
 */
public class NewbieGuideManager {

    /** Hole shapes for addView. */
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_RECT = 1;

    private static final int DIM_COLOR = Color.argb(0xB0, 0, 0, 0);

    private final Activity activity;
    private final int type;
    private final List<View> targets = new ArrayList<>();
    private final List<Integer> shapes = new ArrayList<>();
    private GuideOverlay overlay;

    /**
     * @param type identifies the guide; showing a guide removes an overlay of the same type that
     *             is still on screen
     */
    public NewbieGuideManager(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /** Highlights target with a hole of the given shape (SHAPE_CIRCLE or SHAPE_RECT). */
    public NewbieGuideManager addView(View target, int shape) {
        targets.add(target);
        shapes.add(shape);
        if (overlay != null) {
            overlay.invalidate();
        }
        return this;
    }

    /** Puts the overlay over the activity's window. */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        String tag = "newbie_guide_" + type;
        View old = decor.findViewWithTag(tag);
        if (old != null) {
            decor.removeView(old);
        }
        overlay = new GuideOverlay(activity);
        overlay.setTag(tag);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the overlay off the window, if shown. */
    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    private class GuideOverlay extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] overlayLocation = new int[2];
        private final int[] targetLocation = new int[2];

        GuideOverlay(Context context) {
            super(context);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(DIM_COLOR);
            path.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationOnScreen(overlayLocation);
            for (int i = 0; i < targets.size(); i++) {
                View target = targets.get(i);
                if (target == null || target.getWidth() == 0 || target.getVisibility() != View.VISIBLE) {
                    continue;
                }
                target.getLocationOnScreen(targetLocation);
                float left = targetLocation[0] - overlayLocation[0];
                float top = targetLocation[1] - overlayLocation[1];
                RectF rect = new RectF(left, top, left + target.getWidth(), top + target.getHeight());
                if (shapes.get(i) == SHAPE_CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
                } else {
                    path.addRect(rect, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
