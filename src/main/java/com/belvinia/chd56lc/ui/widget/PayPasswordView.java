package com.belvinia.chd56lc.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Trade-password pad shown in a {@link DialogDetailWidget}: a title bar with a close button, the
 * amount being paid, six boxes that fill with dots, and a digit keypad. When the sixth digit is
 * typed, {@link OnPayListener#onSurePay(String)} receives the six digits and the boxes are cleared
 * for a retry; the close button calls {@link OnPayListener#onCancelPay()}.
 */
public class PayPasswordView {

    public static final int PASSWORD_LENGTH = 6;

    public interface OnPayListener {
        /** Called with the six typed digits. */
        void onSurePay(String password);

        /** Called when the user closes the pad. */
        void onCancelPay();
    }

    private final Context mContext;
    private final OnPayListener mListener;
    private final StringBuilder mPassword = new StringBuilder();
    private final View mView;
    private final PasswordBoxes mBoxes;

    /** Builds a pad showing the given amount. */
    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener) {
        return new PayPasswordView(money, context, listener, false);
    }

    /**
     * Builds a pad; with hideMoney true the amount line is left out (used when nothing is paid,
     * e.g. investing experience gold).
     */
    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener,
                                              boolean hideMoney) {
        return new PayPasswordView(money, context, listener, hideMoney);
    }

    private PayPasswordView(String money, Context context, OnPayListener listener, boolean hideMoney) {
        mContext = context;
        mListener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Title bar: close on the left, title in the middle.
        FrameLayout titleBar = new FrameLayout(context);
        TextView title = makeText("请输入交易密码", 17, Color.rgb(0x33, 0x33, 0x33));
        titleBar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = makeText("\u2715", 20, Color.rgb(0x99, 0x99, 0x99));
        close.setPadding(dp(16), 0, dp(16), 0);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPassword.setLength(0);
                mBoxes.invalidate();
                if (mListener != null) {
                    mListener.onCancelPay();
                }
            }
        });
        titleBar.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(50)));
        root.addView(line(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        if (!hideMoney && !TextUtils.isEmpty(money)) {
            TextView moneyText = makeText("金额：" + money, 16, Color.rgb(0x33, 0x33, 0x33));
            moneyText.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(16);
            root.addView(moneyText, lp);
        }

        mBoxes = new PasswordBoxes(context);
        LinearLayout.LayoutParams boxLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(48));
        boxLp.setMargins(dp(24), dp(16), dp(24), dp(20));
        root.addView(mBoxes, boxLp);

        root.addView(line(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "删除"}};
        for (String[] row : keys) {
            LinearLayout keyRow = new LinearLayout(context);
            keyRow.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < row.length; i++) {
                if (i > 0) {
                    keyRow.addView(line(), new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                keyRow.addView(makeKey(row[i]), new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            root.addView(keyRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(54)));
            root.addView(line(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        mView = root;
    }

    /** The pad's root view, to be placed in a dialog. */
    public View getView() {
        return mView;
    }

    private TextView makeKey(final String key) {
        TextView keyView = makeText(key, "删除".equals(key) ? 16 : 22, Color.rgb(0x33, 0x33, 0x33));
        keyView.setGravity(Gravity.CENTER);
        if (key.length() == 0) {
            keyView.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            return keyView;
        }
        keyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("删除".equals(key)) {
                    if (mPassword.length() > 0) {
                        mPassword.deleteCharAt(mPassword.length() - 1);
                    }
                } else if (mPassword.length() < PASSWORD_LENGTH) {
                    mPassword.append(key);
                }
                mBoxes.invalidate();
                if (mPassword.length() == PASSWORD_LENGTH) {
                    String password = mPassword.toString();
                    mPassword.setLength(0);
                    mBoxes.invalidate();
                    if (mListener != null) {
                        mListener.onSurePay(password);
                    }
                }
            }
        });
        return keyView;
    }

    private TextView makeText(String text, int sp, int color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private View line() {
        View line = new View(mContext);
        line.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        return line;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /** Six bordered cells; one dot per typed digit. */
    private class PasswordBoxes extends View {
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        PasswordBoxes(Context context) {
            super(context);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2);
            borderPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float height = getHeight() - 2;
            float cell = Math.min((getWidth() - 2) / (float) PASSWORD_LENGTH, height);
            float left = (getWidth() - cell * PASSWORD_LENGTH) / 2f;
            float top = (getHeight() - cell) / 2f;
            rect.set(left, top, left + cell * PASSWORD_LENGTH, top + cell);
            canvas.drawRect(rect, borderPaint);
            for (int i = 1; i < PASSWORD_LENGTH; i++) {
                float x = left + cell * i;
                canvas.drawLine(x, top, x, top + cell, borderPaint);
            }
            for (int i = 0; i < mPassword.length(); i++) {
                canvas.drawCircle(left + cell * i + cell / 2f, top + cell / 2f, cell / 8f, dotPaint);
            }
        }
    }
}
