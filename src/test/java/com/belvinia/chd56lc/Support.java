package com.belvinia.chd56lc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.LoginHttpRequestUtil;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.client.protocol.RequestProxyAuthentication;
import org.apache.http.impl.client.AbstractHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * What the tests and the host share: a fresh backend replacement that the app's server setting
 * points at, waiting for the app's background requests, and reading what a screen shows.
 */
public final class Support {

    private Support() {
    }

    /**
     * Starts a backend with fresh state on a free loopback port and points the app at it. The app
     * keeps its preferences and its toast in static fields: they are cleared, as on a fresh install.
     */
    public static BackendServer startBackend() {
        SharePreferenceUtil.preferences = null;
        SingleToask.closeToast();
        // loopj's client runs all its requests in one shared HttpContext, where HttpClient's default
        // user-token lookup and its proxy-authentication step can read another request's connection
        // just as that one is released ("Connection has been shut down"). Plain HTTP to the backend
        // has no user token and no proxy.
        for (AsyncHttpClient c : new AsyncHttpClient[] {HttpRequestUtil.client, LoginHttpRequestUtil.client}) {
            ((AbstractHttpClient) c.getHttpClient()).setUserTokenHandler(context -> null);
            ((AbstractHttpClient) c.getHttpClient()).removeRequestInterceptorByClass(RequestProxyAuthentication.class);
        }
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty("chd56lc.server", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (where the app's request callbacks land) until the condition holds. A
     * condition that throws (the screen not filled in yet) counts as not holding yet.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        Exception last = null;
        while (true) {
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                AssertionError timedOut = new AssertionError("timed out waiting");
                if (last != null) {
                    timedOut.initCause(last);
                }
                throw timedOut;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Moves the main looper's clock on by the whole given time, 20 ms a step, so that timers fire
     * however fast the machine is; each step also gives pending requests 20 ms of wall time.
     */
    public static void settle(long millis) {
        for (long done = 0; done < millis; done += 20) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, millis - done)));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Opens the activity that the given one started last, as the Android host would. */
    public static Activity next(Activity from) {
        Intent intent;
        do {
            // the permission request is an intent without a component: the host answers it apart
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : open(intent);
    }

    /** Opens the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views (buttons and edits included) under the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Sends form fields to the backend the app points at, as the app's requests do, and answers the body. */
    public static String post(String path, String... fields) {
        return postTo(System.getProperty("chd56lc.server") + path, fields);
    }

    /** Sends form fields to the backend as the logged-in user (wxuser_id and token from the app's preferences). */
    public static String postAsUser(String path, String... fields) {
        String[] all = new String[fields.length + 4];
        all[0] = "wxuser_id";
        all[1] = SharePreferenceUtil.getUserId();
        all[2] = "token";
        all[3] = SharePreferenceUtil.getToken();
        System.arraycopy(fields, 0, all, 4, fields.length);
        return post(path, all);
    }

    /** Posts a form to the URL, as a page's form or the app's requests do, and answers the body. */
    public static String postTo(String url, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2) {
                body.append(body.length() > 0 ? "&" : "").append(fields[i]).append('=')
                        .append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in with the password form and opens the MainActivity the login starts. */
    public static MainActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        login.findViewById(R.id.tv_password_submit).performClick();
        // a user with neither ID nor card is offered the identity screen first; "later" goes on to MainActivity
        waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle) != null));
        if (Shadows.shadowOf(login).peekNextStartedActivity() == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        }
        return (MainActivity) next(login);
    }

    /** A fresh MainActivity as the splash screen starts it (for a logged-out user). */
    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** Logs in with the seeded password and shows the assets tab of the MainActivity the login opens. */
    public static MainActivity assetsTab(String mobile) {
        MainActivity main = login(mobile, "abc12345");
        main.findViewById(R.id.lly_bottom_second).performClick();
        settle(1500);
        return main;
    }

    /** Clicks a view of the activity and opens the screen it starts. */
    public static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = next(from);
        settle(1000);
        return next;
    }

    /** The dialog on screen that holds the view, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Runs the main looper with its clock moved on by exactly the given time, so that delayed steps run. */
    public static void after(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view and opens the activity it starts (after the 200 ms delay some rows have). */
    public static Activity tap(Activity on, int id) {
        on.findViewById(id).performClick();
        after(300);
        return next(on);
    }

    /** The text of the activity's text view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text view under root whose text is exactly the given one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the keys of the trade-password pad in the dialog shown last. */
    public static void enterTradePassword(String digits) {
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) {
            withText(pad, String.valueOf(c)).performClick();
        }
    }

    /**
     * Calls a method of the "java" bridge the page was given, from a thread of its own as the
     * WebView's bridge thread calls it, then runs the main looper for what the call posted there.
     */
    public static void callBridge(WebView web, String method, String... args) throws Exception {
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("java");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method call = bridge.getClass().getDeclaredMethod(method, types);
        call.setAccessible(true);
        Throwable[] failed = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                call.invoke(bridge, (Object[]) args);
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        if (failed[0] != null) {
            throw new AssertionError("the bridge call failed", failed[0]);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
