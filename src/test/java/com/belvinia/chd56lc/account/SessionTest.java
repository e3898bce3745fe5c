/*
 * The test logs DEMO in through the UI, makes the backend forget the session, and then opens a
 * screen that sends a request with the stale token. The app is expected to start the login screen
 * in a new task and reset the stored token, login flag and identity status.
 */
package com.belvinia.chd56lc.account;

import android.content.Intent;

import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticationBankActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static com.belvinia.chd56lc.account.Flows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A session the server no longer knows: the next request wipes it and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anExpiredSessionIsWipedAndTheLoginScreenOpens() {
        login(DEMO, PASSWORD);
        // The app still holds its token, but the server no longer knows it.
        backend.expireSessions(DEMO);

        // This screen sends a request on opening; the server's answer to the stale token is what
        // starts the login screen.
        AuthenticationBankActivity banks = (AuthenticationBankActivity) Support.open(
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationBankActivity.class));
        Support.waitUntil(() -> Shadows.shadowOf(banks).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(banks).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_NEW_TASK checks only that this flag is set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(SharePreferenceUtil.getUserIsLogin());
        // The stored token, the login flag and the identity status are all reset.
        assertEquals("", SharePreferenceUtil.getToken());
        assertEquals(0, SharePreferenceUtil.getIsIDAuthstatus());
    }
}
