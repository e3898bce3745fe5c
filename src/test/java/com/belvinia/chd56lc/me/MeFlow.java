package com.belvinia.chd56lc.me;

import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** The way to the "me" tab the tests of this package share: log in through LoginActivity, then tap the third tab. */
final class MeFlow {

    private MeFlow() {
    }

    /** Taps the "me" tab and, for a logged-in user, waits until it shows the account the backend sent. */
    static MainActivity openMe(MainActivity main, boolean loggedIn) {
        main.findViewById(R.id.lly_bottom_third).performClick();
        // Gives the tab switch 200 ms to run before its views are read.
        Support.after(200);
        if (loggedIn) {
            // The phone field starting with "1" is taken as the account having arrived; both demo
            // numbers here start with 1.
            Support.waitUntil(() -> ((TextView) main.findViewById(R.id.tv_phone)).getText().toString().startsWith("1"));
        }
        return main;
    }

    /**
     * Support.waitUntil with up to a minute: the first request through the Apache client of a test JVM
     * (the version check and the APK download) loads and instruments its classes, which on a busy host
     * takes longer than waitUntil's 15 s.
     */
    static void await(Callable<Boolean> condition) {
        // Four tries in all (i from 0 to 3). The fourth failure is rethrown, so the caller sees
        // the last timeout.
        for (int i = 0; ; i++) {
            try {
                Support.waitUntil(condition);
                return;
            } catch (AssertionError e) {
                if (i == 3) {
                    throw e;
                }
            }
        }
    }

    /**
     * What the backend recorded in one of its lists (feedback, inviteLog): its state is package-private,
     * and it has no request that reads these back.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> recorded(BackendServer backend, String list) {
        try {
            Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            Object st = store.get(backend);
            Field f = st.getClass().getDeclaredField(list);
            f.setAccessible(true);
            // Copied while holding the store's monitor, so the caller gets a snapshot that does
            // not change as the backend goes on recording.
            synchronized (st) {
                return new ArrayList<>((List<Map<String, String>>) f.get(st));
            }
        } catch (ReflectiveOperationException e) {
            // A renamed store or list field surfaces here as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
