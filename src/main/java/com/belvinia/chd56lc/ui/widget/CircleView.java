/*
 * Draws a circular progress indicator with the percentage as centred text. When the progress bar
 * is on, it also draws a red arc starting at the bottom and a filled dot at the arc's end that
 * repeats the percentage. onSizeChanged derives the stroke, inset, dot radius and text size from
 * the view's height, and builds the arc rectangle that onDraw needs. setProgressValue turns a
 * 0-100 value into a sweep angle and label, then schedules a redraw. The text, sweepAngle and
 * rectF fields are shared between these methods.
 */
package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belvinia.chd56lc.util.UIUtils;

/**
 * 圆形进度条
 * 
 */
public class CircleView extends View {

	/**
	 * Fallback size in pixels for a dimension whose spec is not EXACTLY; under AT_MOST it is
	 * further capped by the spec size.
	 */
	private static final int DEFAULT_SIZE = 60;
	/**
	 * Degrees added to sweepAngle when rotating the dot, so the dot sits 2 degrees short of the
	 * arc's end; being static, it is shared by every instance.
	 */
	private static int ROTATE = -2;
	/**
	 * Scaled down for short views in onSizeChanged, but the arc paint keeps the value 10 set in
	 * the constructor, since only this field changes.
	 */
	private int STROKE_WIDTH = 10;
	private int CIRCLE_OFF_SET = 38;
	private int width;
	private int height;
	private int radius;
	private String text;
	private float textOffSet;
	private Paint miniPaint, sweepPaint;
	private TextPaint textPaint, miniTextPaint;
	private RectF rectF;
	/**
	 * Arc length in degrees; it only grows, in steps of 2, and is stored as 358 once it reaches
	 * 360.
	 */
	private float sweepAngle = 0;
	private boolean isShowProgressbar = false;
	private int textRadius;

	/**
	 * Both red paints share one colour: the stroke paint draws the arc with round caps and the
	 * fill paint draws the dot. The centre text size is set later in calcMeasure, while the dot
	 * text is fixed at 30.
	 */
	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		UIUtils.getScreenWidth();
		UIUtils.getScreenHeight(context);
		text = "0%";
		sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		sweepPaint.setStyle(Paint.Style.STROKE);
		sweepPaint.setStrokeJoin(Paint.Join.ROUND);
		sweepPaint.setStrokeCap(Paint.Cap.ROUND);
		sweepPaint.setColor(Color.rgb(255, 79, 79));
		sweepPaint.setStrokeWidth(STROKE_WIDTH);
		miniPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		miniPaint.setStyle(Paint.Style.FILL);
		miniPaint.setStrokeJoin(Paint.Join.ROUND);
		miniPaint.setStrokeCap(Paint.Cap.ROUND);
		miniPaint.setColor(Color.rgb(255, 79, 79));
		textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
				| TextPaint.DITHER_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		miniTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
				| TextPaint.DITHER_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
		miniTextPaint.setColor(Color.WHITE);
		miniTextPaint.setTextAlign(Paint.Align.CENTER);
		miniTextPaint.setTextSize(30);
	}

	/**
	 * Takes effect on the next draw; no redraw is requested here.
	 */
	public void setShowProgressbar(boolean isShowProgressbar) {
		this.isShowProgressbar = isShowProgressbar;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

	/**
	 * EXACTLY uses the given size, AT_MOST the smaller of 60 and the limit, and UNSPECIFIED 60;
	 * measureWidth applies the same rule.
	 */
	private int measureHeight(int measureSpec) {
		int result = DEFAULT_SIZE;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else if (specMode == MeasureSpec.AT_MOST) {
			result = Math.min(result, specSize);
		}
		return result;
	}

	private int measureWidth(int measureSpec) {
		int result = DEFAULT_SIZE;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else if (specMode == MeasureSpec.AT_MOST) {
			result = Math.min(result, specSize);
		}
		return result;
	}

	/**
	 * 根据控件高度调整线宽、偏移、小圆点半径和文字大小
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.width = w;
		this.height = h;
		this.radius = w / 2;
		// Reset to the base values first, so repeated size changes scale from 10 and 38 rather
		// than compounding.
		STROKE_WIDTH = 10;
		CIRCLE_OFF_SET = 38;
		// Example for height 300: stroke 10*3/10 = 3, offset (int)(38*0.76) = 28, dot radius 30,
		// text size width/9; the arc rectangle is then inset 31 px on every side.
		if (height < 400) {
			STROKE_WIDTH = STROKE_WIDTH * 3 / 10;
			CIRCLE_OFF_SET = (int) (CIRCLE_OFF_SET * 0.76);
			textRadius = 30;
			calcMeasure(width / 9f);
		} else if (height <= 550) {
			// Heights from 400 to 550 keep stroke 10 and trim the offset to (int)(38*0.95) = 36.
			CIRCLE_OFF_SET = (int) (CIRCLE_OFF_SET * 0.95);
			textRadius = 35;
			calcMeasure(width / 5f);
		} else {
			textRadius = 40;
			calcMeasure(width / 5f);
		}
		// Bounds use both width and height, so a non-square view gives an oval arc.
		rectF = new RectF(STROKE_WIDTH + CIRCLE_OFF_SET, STROKE_WIDTH
				+ CIRCLE_OFF_SET, width - STROKE_WIDTH - CIRCLE_OFF_SET,
				height - STROKE_WIDTH - CIRCLE_OFF_SET);
	}

	/**
	 * 说明： 设置文字尺寸 测量 text的Y轴
	 */
	private void calcMeasure(float textHeight) {
		if (text != null) {
			textPaint.setTextSize(textHeight);
			// Ascent is negative and descent positive, so this is minus half the glyph box; onDraw
			// adds its absolute value to centre the text vertically.
			textOffSet = (textPaint.ascent() + textPaint.descent()) / 2;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int centerX = width / 2;
		int centerY = height / 2;
		/**
		 * 圆内的文字
		 */
		canvas.drawText(text, centerX, centerY + Math.abs(textOffSet), textPaint);
		/**
		 * 画个圆形的弧
		 */
		if (isShowProgressbar)
			canvas.drawArc(rectF, 90f, sweepAngle, false, sweepPaint);
		// Moves the origin to the centre so the dot can be placed by rotating about it; restore at
		// the end undoes both the move and the rotation.
		canvas.save();
		canvas.translate(width / 2, height / 2);
		/**
		 * 画个圆点表示进度
		 */
		if (isShowProgressbar) {
			// Android angles run clockwise from 3 o'clock; the dot starts straight below the
			// centre (positive y), where the arc begins at 90 degrees, and rotating by the sweep
			// carries it to the arc's end.
			canvas.rotate(ROTATE + sweepAngle);
			if (height < 400) {
				// Example for height 300, stroke 3, offset 28: the dot sits 150 + 3 - 28 - 10 =
				// 115 px below the centre.
				canvas.drawCircle(0, height / 2 + STROKE_WIDTH - CIRCLE_OFF_SET
						- 10, textRadius, miniPaint);
				drawMiniText(0, height / 2 + STROKE_WIDTH - CIRCLE_OFF_SET - 10,
						canvas, (int) (ROTATE + sweepAngle));
			} else {
				canvas.drawCircle(0, height / 2 + STROKE_WIDTH - CIRCLE_OFF_SET
						- 20, textRadius, miniPaint);
				drawMiniText(0, height / 2 + STROKE_WIDTH - CIRCLE_OFF_SET - 20,
						canvas, (int) (ROTATE + sweepAngle));
			}
		}
		canvas.restore();
	}

	/**
	 * 
	 * 说明：在小圆点内绘制对应的百分比文字
	 * 
	 * @param canvas
	 */
	private void drawMiniText(int miniX, int miniY, Canvas canvas, int rotate) {
		canvas.save();
		canvas.translate(miniX, miniY);
		// Undoing the outer rotation keeps the percentage upright inside the dot.
		canvas.rotate(-rotate);
		canvas.drawText(text, 0, Math.abs((miniTextPaint.descent() + miniTextPaint
				.ascent()) / 2), miniTextPaint);
		canvas.restore();
	}

	/**
	 * 说明：设置进度条进度
	 * 
	 * @param progressValue
	 *            ：从0-100
	 */
	public void setProgressValue(int progressValue) {
		// Example: 50 gives 180, the loop steps 0, 2, ... up to 180, and the text becomes
		// 180*100/360 = 50%. An input of 1 gives 3, the loop reaches 4, and the text reads 1%. A
		// value below the current angle leaves it unchanged.
		int maxSweepAngle = progressValue * 360 / 100;
		while (sweepAngle < maxSweepAngle) {
			sweepAngle += 2;
		}
		if (sweepAngle == 360) {
			text = (100) + "%";
			sweepAngle = 358;
			ROTATE = -2;
		} else {
			// The cast binds to sweepAngle before the integer multiply and divide, so the
			// percentage is truncated.
			text = (int) sweepAngle * 100 / 360 + "%";
		}
		// Schedules onDraw and can be called from a non-UI thread.
		postInvalidate();

	}

}
