package com.belvinia.chd56lc.messages;

import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

import backend.BackendServer;

/** What the tests of this package share: logging in through LoginActivity, a fresh MainActivity, delayed steps, the backend's messages. */
final class MessagesFlow {

    /**
     * Static helpers only.
     */
    private MessagesFlow() {
    }

    /**
     * Removes every message the backend holds for the user (each user gets a welcome message when
     * created, so a user without messages has to be made): its state is package-private and no
     * request deletes messages.
     */
    static void clearMessages(BackendServer backend, String mobile) {
        // Reaches the backend by field and method names (store, messages, userId, id, title).
        // Renaming any of them there turns into an IllegalStateException here.
        try {
            Object st = field(backend, "store");
            long user = userId(st, mobile);
            // The store is locked for the whole walk. Removal goes through the iterator because
            // removing inside a for-each throws ConcurrentModificationException.
            synchronized (st) {
                Iterator<?> it = ((List<?>) field(st, "messages")).iterator();
                while (it.hasNext()) {
                    // The cast unboxes a Long. A userId of another boxed type throws
                    // ClassCastException.
                    if ((long) field(it.next(), "userId") == user) {
                        it.remove();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id of the user's message with the title (what a push names as its log_id). */
    static String messageId(BackendServer backend, String mobile, String title) {
        try {
            Object st = field(backend, "store");
            long user = userId(st, mobile);
            synchronized (st) {
                for (Object m : (List<?>) field(st, "messages")) {
                    if ((long) field(m, "userId") == user && title.equals(field(m, "title"))) {
                        // Returned as a String, the form the push extras carry log_id in.
                        return String.valueOf(field(m, "id"));
                    }
                }
            }
            throw new AssertionError("no message " + title);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id of the backend store's user with the mobile. */
    private static long userId(Object st, String mobile) throws ReflectiveOperationException {
        Method byMobile = st.getClass().getDeclaredMethod("userByMobile", String.class);
        byMobile.setAccessible(true);
        return (long) field(byMobile.invoke(st, mobile), "id");
    }

    /** A field of the backend's package-private state, read by name. */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * The links of a page the backend serves, as the WebView showing it would resolve them (the page
     * is fetched from the backend: a WebView under Robolectric loads nothing).
     */
    static List<String> links(String pageUrl) {
        try {
            URL url = new URL(HttpRequestUtil.serverUrl(pageUrl));
            String html;
            try (Scanner in = new Scanner(url.openStream(), "UTF-8")) {
                // The \A delimiter makes the whole stream one token. An empty page makes next()
                // throw NoSuchElementException.
                html = in.useDelimiter("\\A").next();
            }
            List<String> out = new ArrayList<>();
            // Only double-quoted href attributes are matched.
            Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
            while (m.find()) {
                // Relative links resolve against the page URL, and &amp; is unescaped. For
                // example, "/invite/inviteentrance?a=1&amp;b=2" on the backend becomes its base
                // URL + "/invite/inviteentrance?a=1&b=2".
                out.add(new URL(url, m.group(1).replace("&amp;", "&")).toString());
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
