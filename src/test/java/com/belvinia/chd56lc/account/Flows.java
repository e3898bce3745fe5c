package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.provider.Settings;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** What the account tests share: typing, clicking, waiting for a toast, and the backend's API for setting up a user. */
final class Flows {

    static final String DEMO = "13800000001", NO_ID = "13800000002", PASSWORD = "abc12345";

    private Flows() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view, which must be shown and enabled as the screen stands once its pending messages ran. */
    static void click(Activity a, int id) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View v = a.findViewById(id);
        if (!v.isShown() || !v.isEnabled()) {
            throw new AssertionError(a.getResources().getResourceEntryName(id) + " cannot be tapped");
        }
        v.performClick();
    }

    /** Waits until the app shows the toast. */
    static void toast(String text) {
        Support.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity started another one, and opens it. */
    static Activity started(Activity from) {
        Support.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Support.next(from);
    }

    /** Waits until a dialog other than the wait animation shows, and returns it. */
    static Dialog dialog() {
        Support.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wait_anim) == null);
        return ShadowDialog.getLatestDialog();
    }

    /** Asks the backend for an SMS code from the screen and waits until the screen holds it; returns the code. */
    static String requestCode(Activity a, String mobile) {
        click(a, R.id.tv_send_code);
        Support.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        return BackendServer.lastSmsCode(mobile);
    }

    /** The login screen as the app opens it, the host's device id set. */
    static LoginActivity openLogin() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-phone");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in through the login screen's password form; returns the activity it opened. */
    static Activity login(String mobile, String password) {
        return started(submit(mobile, password));
    }

    /** Logs in through the login screen's password form and waits until the session is stored. */
    static LoginActivity signIn(String mobile, String password) {
        LoginActivity login = submit(mobile, password);
        Support.waitUntil(SharePreferenceUtil::getUserIsLogin);
        return login;
    }

    private static LoginActivity submit(String mobile, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.et_password_phone, mobile);
        type(login, R.id.et_input_password, password);
        click(login, R.id.tv_password_submit);
        return login;
    }

    /** The value of a string or number field in a JSON answer (first occurrence). */
    static String field(String json, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\":\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Registers a user through the backend's API; it has no login password yet. */
    static void registerByApi(BackendServer backend, String mobile) {
        String sms = Support.post("/user/smcode", "account", mobile, "msgtype", "1");
        Support.post("/user/register", "account", mobile, "smLogId", field(sms, "smLogId"),
                "verifyCode", BackendServer.lastSmsCode(mobile));
    }
}
