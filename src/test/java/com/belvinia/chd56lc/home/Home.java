package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What this area's tests share: the home tab as the guide opens it, and logging in through the login screen. */
final class Home {

    private Home() {
    }

    /** The home tab as the guide's "start" button opens it, once its product cards have loaded. */
    static MainActivity open() {
        // setup() takes the activity through create, start and resume, so its views and loads are
        // live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        final TextView remain = main.findViewById(R.id.tv_amount_to_invest);
        // The amount reads "0.00" until the product cards have loaded.
        Support.waitUntil(() -> !"0.00".equals(remain.getText().toString()));
        // what was started before this point (the login's own way home) is not what the tests look at
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** Logs in on the login screen with the password; once the account details are stored, returns the home tab opened anew. */
    static MainActivity logIn(String mobile, String password) {
        Activity login = Support.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Switches the login screen to password login before its fields are filled.
        login.findViewById(R.id.btn_password_login).performClick();
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        login.findViewById(R.id.tv_password_submit).performClick();
        // Both flags must be stored before open(); otherwise the home tab would open as logged
        // out.
        Support.waitUntil(SharePreferenceUtil::getUserIsLogin);
        Support.waitUntil(() -> SharePreferenceUtil.getBooleanDataByKey("is_persion_upload", false));
        return open();
    }

    /** Logs the demo user in and opens the order screen of the home tab's product card at the position (0 day, 1 month, 2 season). */
    static Activity orderScreen(int card) {
        MainActivity main = logIn("13800000001", "abc12345");
        ((RecyclerView) main.findViewById(R.id.list_horizontal)).scrollToPosition(card);
        Support.settle(200);
        click(main, R.id.btn_invest_right_now);
        Activity buy = Support.next(main);
        // The balance text stays empty until the account has loaded.
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        return buy;
    }

    /** The intent of the next activity started since the last look (null if none), skipping intents without a component. */
    static Intent started(Activity from) {
        Intent intent;
        do {
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    static String startedClass(Activity from) {
        Intent intent = started(from);
        // Null when nothing with a component was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
    }

    /** What a WebView gets for the URL: the page body, after redirects, asked for with the cookies the app set for it. */
    static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Sends the app's cookies for the URL so the backend sees the same session as the
            // WebView.
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            return read(c);
        } catch (IOException e) {
            // IOException is rethrown unchecked so a failed fetch fails the test with its cause.
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // read() returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            // Decoded as UTF-8 so the Chinese text on the page compares correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The URL the activity's WebView loaded last. */
    static String loaded(Activity a) {
        return Shadows.shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The WebView follows a link of its page: its client decides first. */
    static boolean follow(Activity a, String url) {
        WebView web = a.findViewById(R.id.webview);
        return Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /**
     * The soft keyboard opens (covering the lower half of the window) or closes: the window's
     * visible frame shrinks or grows back and the window's views are laid out again.
     */
    static void keyboard(Activity a, boolean shown) {
        View decor = a.getWindow().getDecorView();
        int height = decor.getRootView().getHeight();
        // A shown keyboard halves the display height, for example 1280 becomes 640; closing
        // restores the root view's height.
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? height / 2 : height);
        // Global-layout listeners measure the visible frame, so they are triggered by hand after
        // the resize.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }
}
