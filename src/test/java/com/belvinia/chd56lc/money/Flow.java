package com.belvinia.chd56lc.money;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AccountBalanceActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.widget.DialogDetailWidget;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.SingleToask;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/** The way to the money screens as a user goes: log in, the assets tab, the balance row. */
final class Flow {

    /**
     * The seeded demo user; logIn uses the password abc12345 for every mobile.
     */
    static final String DEMO = "13800000001";

    private Flow() {
    }

    /** Logs in with the password on LoginActivity. */
    static LoginActivity logIn(String mobile) {
        // as in a fresh process: no preferences object or shared toast left from an earlier test's application
        SharePreferenceUtil.preferences = null;
        SingleToask.closeToast();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to password login before its fields are filled.
        login.findViewById(R.id.btn_password_login).performClick();
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_password)).setText("abc12345");
        login.findViewById(R.id.tv_password_submit).performClick();
        // Returns once the preference says logged in. Whatever activity the login starts is left
        // to the caller.
        Support.waitUntil(SharePreferenceUtil::getUserIsLogin);
        return login;
    }

    /** Logs the demo user in and opens the MainActivity the login starts. */
    static MainActivity login() {
        MainActivity main = Support.login(DEMO, "abc12345");
        // the login's account request stores the bound card the assets tab checks
        Support.waitUntil(() -> !SharePreferenceUtil.getBankLastFour().isEmpty());
        return main;
    }

    /** The balance row of the assets tab opens the account balance, which shows the balance. */
    static AccountBalanceActivity openBalance(MainActivity main) {
        // The second bottom tab is assets. The settle lets its page show before its row is
        // clicked.
        main.findViewById(R.id.lly_bottom_second).performClick();
        Support.settle(300);
        main.findViewById(R.id.lly_account_balance).performClick();
        AccountBalanceActivity balance = (AccountBalanceActivity) Support.next(main);
        Support.waitUntil(() -> Support.text(balance, R.id.tv_assets_balance).length() > 0);
        return balance;
    }

    /** Clicks a view and opens the activity the click started once it did. */
    static Activity clickAndOpen(Activity from, int id) {
        from.findViewById(id).performClick();
        // The click may start its activity only after a request returns, hence the wait before
        // Support.next.
        Support.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Support.next(from);
    }

    /**
     * Plays the web engine's part for a WebView of the app: posts to the page it was given and
     * reports to its client where the page went.
     */
    static void loadPage(WebView web) {
        // A postUrl appears here only where PostingWebView shadows the WebView.
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // A POST with an empty body. Redirects are not followed, so their Location can be
            // reported to the client the way the engine would.
            c.setRequestMethod("POST");
            c.setInstanceFollowRedirects(false);
            c.setDoOutput(true);
            // Closing the output stream sends the empty body.
            c.getOutputStream().close();
            int status = c.getResponseCode();
            String location = c.getHeaderField("Location");
            c.disconnect();
            client.onPageStarted(web, url, null);
            if (status / 100 == 3 && location != null) {
                client.onPageStarted(web, URI.create(url).resolve(location).toString(), null);
            } else {
                client.onPageFinished(web, url);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Lets whatever the client posted in reaction run.
        Support.settle(100);
    }

    /** The trade-password pad on screen, or null. */
    static Dialog pad() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dismissed dialogs, so only one still showing counts. The
            // first one found is returned.
            if (d.isShowing() && d instanceof DialogDetailWidget) {
                return d;
            }
        }
        return null;
    }

    /** Whether the trade-password pad on screen shows the text (its amount line, say). */
    static boolean padShows(String text) {
        return pad() != null && Support.withText(pad().getWindow().getDecorView(), text) != null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Lets work posted by the field's text watchers run.
        Support.settle(50);
    }
}
