package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.activity.GestureCheckActivity;
import com.belvinia.chd56lc.ui.activity.GestureSettingActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.SplashActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/** What the security tests share: the app's start, a login, drawing a gesture, typing on a number pad, asking the backend. */
final class Session {

    private Session() {
    }

    /**
     * The app keeps state in static fields (the cached preferences, the shared toast, the gesture
     * screens' drawing state), which the tests of one run share; a test starts, and leaves, the
     * values of a freshly started process.
     */
    static void freshProcess() {
        // Any further static state the screens keep has to be reset here as well, or tests start
        // to depend on the order they run in.
        SharePreferenceUtil.preferences = null;
        SingleToask.closeToast();
        GestureCheckActivity.activity = null;
        Config.MISFIRST_INPUT = true;
        Config.MISFIRST_INPUT_ERROR = false;
        Config.IS_SET_HANPASSWORD = true;
        Config.SET_HANPASSWORD = 0;
        Config.MFIRST_PASSWORD = null;
        Config.IS_FIRST_INPUT = true;
        Config.IS_FIRST_INPUT_ERROR = false;
    }

    /** The splash screen with its permission request answered and its timer run out. */
    static SplashActivity splash() {
        SplashActivity splash = splashShown();
        // 3000 ms lets the splash timer run out, so the next screen has been started.
        Support.settle(3000);
        return splash;
    }

    /** The splash screen with its permission request answered, its timer still running. */
    static SplashActivity splashShown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen asks for its permissions as it is created; each one asked for is
        // answered as granted.
        String[] asked = Shadows.shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(1, asked, granted);
        return splash;
    }

    /** Logs in with the password form of LoginActivity and waits for the account details. */
    static void login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_password_login).performClick();
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        login.findViewById(R.id.tv_password_submit).performClick();
        // A login either finishes or first offers verification of the ID and bank card; whichever
        // comes first ends the wait.
        Support.waitUntil(() -> login.isFinishing() || verifyOffer() != null);
        if (!login.isFinishing()) {
            verifyOffer().findViewById(R.id.btn_cancle).performClick(); // "later"
        }
        // the account details (phone, ID, gesture flags) land in the preferences a moment later
        Support.waitUntil(() -> mobile.equals(SharePreferenceUtil.getHandlePhone()));
        // what the login started (the home page) is left behind
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The dialog that offers a user with neither ID nor bank card to verify them, if shown. */
    private static Dialog verifyOffer() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_cancle) != null ? dialog : null;
    }

    /** Sets a first gesture on the gesture-setting screen, as AccountSafeActivity opens it. */
    static void setGesture(String digits) {
        Activity setting = open(GestureSettingActivity.class, "setting_gesture", 1000);
        Support.settle(800); // the screen fetches the user's pattern key first
        draw(setting, digits);
        draw(setting, digits);
        Support.waitUntil(setting::isFinishing);
    }

    /**
     * Builds the activity with a single int extra and runs it through create, start and resume.
     */
    static Activity open(Class<? extends Activity> type, String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Makes the task based on the given activity the one on top, as the lock service polls it. */
    static ActivityManager.RunningTaskInfo onTop(ComponentName baseActivity) {
        // The only task listed, so it is always the one on top.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.baseActivity = baseActivity;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setTasks(Collections.singletonList(top));
        return top;
    }

    /** The 3x3 pad of a gesture screen. */
    static View pad(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.fl_gesture_container)).getChildAt(0);
    }

    /** Draws through the points named by digits (1-9, row by row) on the gesture pad. */
    static void draw(Activity screen, String digits) {
        View line = ((ViewGroup) pad(screen)).getChildAt(0);
        // The points lie in a centred square: a 900 x 1200 view gives side 900, top 150, cell 300,
        // and point 5 at (450, 600).
        float side = Math.min(line.getWidth(), line.getHeight());
        float left = (line.getWidth() - side) / 2f, top = (line.getHeight() - side) / 2f, cell = side / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < digits.length(); i++) {
            // '1' is index 0; p % 3 is the column and p / 3 the row.
            int p = digits.charAt(i) - '1';
            float x = left + cell * (p % 3) + cell / 2f, y = top + cell * (p / 3) + cell / 2f;
            // All events share one down time; the first point is a DOWN, the others MOVEs, and an
            // UP follows at the last point, so a single digit gives DOWN then UP.
            line.dispatchTouchEvent(MotionEvent.obtain(down, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == digits.length() - 1) {
                line.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Touches a PIN field and types digits on the shuffled number pad it opens. */
    static void typePin(EditText field, String digits) {
        long now = SystemClock.uptimeMillis();
        // A touch at (1, 1) lies inside the field and opens its number pad as a popup.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        View keys = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : digits.toCharArray()) {
            tap(keys, String.valueOf(c));
        }
        keys.findViewById(R.id.keyboard_btn_conf).performClick();
        // Runs what the confirm key posted, so the field's value is in place before the caller
        // goes on.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown text view under root whose text is the given one. */
    static void tap(View root, String text) {
        View key = Support.withText(root, text);
        if (key == null) {
            // A missing key fails the test with the text it looked for, instead of throwing a
            // NullPointerException.
            throw new AssertionError("no key " + text);
        }
        key.performClick();
    }

    /**
     * Whether the backend takes pwd as the user's trade password: a withdrawal far above the
     * balance is refused for the balance only once the password has passed, so nothing changes.
     */
    static boolean tradePasswordIs(BackendServer backend, String pwd) {
        // 99999999 is far above any test balance, so a passing password is answered with the
        // insufficient-balance refusal.
        String answer = Support.postAsUser("/user/withdraw", "depositamount", "99999999", "tradepassword", pwd);
        return answer.contains("账户余额不足");
    }
}
