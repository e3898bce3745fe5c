package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.widget.TextView;

import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;

/** The assets tests' way in: the demo user logged in through the real login screen, and what the backend holds for that session. */
final class Session {

    static final String MOBILE = "13800000001";

    private Session() {
    }

    /** Logs the demo user in through LoginActivity and opens the MainActivity it starts, once the account details are stored. */
    static MainActivity login() {
        return login(MOBILE);
    }

    static MainActivity login(String mobile) {
        MainActivity main = Support.login(mobile, "abc12345");
        // Callers that read SharePreferenceUtil.getAccount() depend on this wait.
        Support.waitUntil(() -> SharePreferenceUtil.getBooleanDataByKey("is_persion_upload", false));
        return main;
    }

    /** The data of the backend's answer to an API path, asked with the stored session (what the screens should show); empty when it is no object. */
    static JsonObject data(BackendServer backend, String path, String... params) {
        // The stored account goes first, then the caller's params, which must come as key/value
        // pairs. For example, ("order_id", "7") posts account, <stored account>, order_id, 7.
        String[] all = new String[params.length + 2];
        all[0] = "account";
        all[1] = SharePreferenceUtil.getAccount();
        System.arraycopy(params, 0, all, 2, params.length);
        JsonObject answer = new JsonParser().parse(Support.postAsUser(path, all)).getAsJsonObject();
        // Any status other than 1 fails at once with the server's message, instead of returning an
        // empty object.
        if (answer.get("status").getAsInt() != 1) {
            throw new IllegalStateException(path + ": " + answer.get("message").getAsString());
        }
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** The class names of every activity the given one has started so far (taken off its queue). */
    static java.util.List<String> startedScreens(Activity from) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Drains the queue, so later getNextStartedActivity calls on the same activity return
        // null.
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped.
            if (i.getComponent() != null) {
                out.add(i.getComponent().getClassName());
            }
        }
        return out;
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(android.view.View view) {
        // A missing view reads as "". A view that is not a TextView throws ClassCastException.
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
