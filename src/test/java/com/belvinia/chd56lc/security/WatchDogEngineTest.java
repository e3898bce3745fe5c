/*
 * Robolectric tests for the WatchDogEngine service, which looks at the running task on top to
 * decide when to ask for the gesture. Session.onTop installs a running task with another app's
 * activity on top. Tests then point its baseActivity at the app's MainActivity to stand for the
 * user coming back. The service is built and created inside each test and destroyed in tearDown,
 * and the asserts look at the next activity started from the application.
 */
package com.belvinia.chd56lc.security;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.manager.WatchDogEngine;
import com.belvinia.chd56lc.ui.activity.GestureCheckActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchDogEngineTest {

    private BackendServer backend;
    /**
     * Each test must assign this before it ends, because tearDown calls destroy on it
     * unconditionally.
     */
    private ServiceController<WatchDogEngine> service;
    /** The task on top, as the lock service polls it. */
    private ActivityManager.RunningTaskInfo top;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        Session.login("13800000001", "abc12345");
        top = Session.onTop(new ComponentName("com.example.other", "com.example.other.Home"));
    }

    @After
    public void tearDown() {
        service.destroy();
        backend.stop();
        Session.freshProcess();
    }

    private static String nextStarted() {
        // peek leaves the intent in the queue, so polling can read the same intent more than once.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void afterLongInTheBackgroundTheReturnAsksForTheGesture() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        long leftAt = SystemClock.uptimeMillis();
        service = Robolectric.buildService(WatchDogEngine.class).create();

        Support.waitUntil(app::isLock);
        // The lock is expected only after at least 180000 × 1000 ms of uptime since the service
        // was created, so the polling must let the clock run that far.
        assertTrue(SystemClock.uptimeMillis() - leftAt >= 180000 * 1000L);
        // The app's own activity is now the task's base, which is the return that must trigger the
        // gesture check.
        top.baseActivity = new ComponentName(app.getPackageName(), "com.belvinia.chd56lc.ui.activity.MainActivity");

        Support.waitUntil(() -> GestureCheckActivity.class.getName().equals(nextStarted()));
    }

    @Test
    public void withNoTaskOfTheAppLeftUnlockingTheScreenAsksForNothing() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list leaves the service with no task of the app to find.
        Shadows.shadowOf(am).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        service = Robolectric.buildService(WatchDogEngine.class).create();

        // The screen-unlock broadcast is sent with no task to check, so no activity may be
        // started.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Support.settle(10);

        assertNull(nextStarted());
    }

    @Test
    public void unlockingTheScreenOverTheAppAsksForTheGesture() {
        // The app is set on top before the service starts, so the unlock that follows happens over
        // the app.
        top.baseActivity = new ComponentName(RuntimeEnvironment.getApplication().getPackageName(), "com.belvinia.chd56lc.ui.activity.MainActivity");
        service = Robolectric.buildService(WatchDogEngine.class).create();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Support.waitUntil(() -> nextStarted() != null);

        assertEquals(GestureCheckActivity.class.getName(), nextStarted());
    }
}
