package com.belvinia.chd56lc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvinia.chd56lc.ui.base.BaseApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Static access to the application context, its resources, the screen size and the device values
 * every request carries (device id, MAC, channel, model, system version).
 */
public class UIUtils {

    /**
     * null means not read yet; "" is cached too, so a missing address is not looked up again.
     */
    private static String mac;

    /**
     * The application object, set in BaseApplication.onCreate; null before that.
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static String getString(int resId) {
        // Like the other resource and screen getters here, this throws NullPointerException before
        // BaseApplication.onCreate.
        return getContext().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * dp to px for the current density, rounded, e.g. 200 dp is 600 px at density 3.
     */
    public static int dip2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 0.5 dp at
        // density 3 is 1.5 + 0.5 = 2 px.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth() {
        // Resource metrics describe the app's configured size; the Context overloads read the
        // Display itself.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width in px of the display the given context's window is on.
     */
    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        if (context == null) {
            // With no context passed and no application yet, the calls below throw
            // NullPointerException.
            context = getContext();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // An activity's own WindowManager reports the display its window is on.
        WindowManager wm = context instanceof Activity
                ? ((Activity) context).getWindowManager()
                : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        if (display != null) {
            display.getMetrics(metrics);
            return metrics;
        }
        // Falls back to resource metrics when there is no WindowManager or display.
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Shows text in tv, shrinking the text size until it fits maxWidth px (less the view's
     * padding), but not below 10 sp. A maxWidth of 0 or less (view not measured yet) only sets
     * the text.
     */
    public static void adjustTvTextSize(TextView tv, int maxWidth, String text) {
        if (tv == null) {
            return;
        }
        tv.setText(text);
        // E.g. maxWidth 300 with 12 px padding on each side leaves 276 px for the text.
        int avail = maxWidth - tv.getPaddingLeft() - tv.getPaddingRight();
        if (avail <= 0 || TextUtils.isEmpty(text)) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                tv.getResources().getDisplayMetrics());
        // getTextSize is in px, hence the px unit when setting it back; sp would scale it a second
        // time.
        float size = tv.getTextSize();
        // Measured on a copy so the view's own paint keeps its size until the final one is set.
        android.text.TextPaint paint = new android.text.TextPaint(tv.getPaint());
        paint.setTextSize(size);
        // Steps are 1 px, so the result can end up to 1 px under the 10 sp floor; text that still
        // does not fit is set at that smallest size.
        while (size > minSize && paint.measureText(text) > avail) {
            size -= 1;
            paint.setTextSize(size);
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * The device id stored at start (from TelephonyManager when READ_PHONE_STATE is granted),
     * otherwise Settings.Secure.ANDROID_ID, otherwise "".
     */
    public static String getDeviceId() {
        String id = BaseApplication.getDeviceId_2();
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        Context context = getContext();
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            }
        }
        return "";
    }

    /**
     * The wlan0 hardware address as aa:bb:cc:dd:ee:ff, read once and cached; "" when the system
     * does not expose it.
     */
    public static String getMac() {
        // The value stored by BaseApplication wins over the cached one on every call.
        if (!TextUtils.isEmpty(BaseApplication.getMac())) {
            return BaseApplication.getMac();
        }
        if (mac == null) {
            // Read once per process, even when the result is "".
            mac = readWlanMac();
        }
        return mac;
    }

    private static String readWlanMac() {
        try {
            // getNetworkInterfaces returns null when there are none; Collections.list then throws
            // and the catch below leads to "".
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                // Recent Android versions withhold the hardware address from apps, giving null
                // here.
                if (bytes == null || bytes.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Masking keeps each byte to two digits, e.g. (byte) 0xAE prints "ae".
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Logger.e("UIUtils", "mac: " + e);
        }
        return "";
    }

    /**
     * The UMENG_CHANNEL meta-data of the application, "" when it is not set.
     */
    public static String getChannelId() {
        String channel = BaseApplication.getAppMetaData();
        return channel == null ? "" : channel;
    }

    public static String getMobileModel() {
        String model = BaseApplication.getMobileModel();
        // Falls back to Build.MODEL when nothing was stored at start.
        return TextUtils.isEmpty(model) ? android.os.Build.MODEL : model;
    }

    /**
     * SDK level and system version text set in BaseApplication.onCreate.
     */
    public static String getMobileSdk() {
        return BaseApplication.getMobileSdk();
    }
}
