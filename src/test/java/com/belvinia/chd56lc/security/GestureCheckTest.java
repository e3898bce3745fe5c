/*
 * Robolectric tests of the gesture lock. They cover the splash sending a returning user to
 * GestureCheckActivity, the right gesture opening MainActivity, and wrong gestures counted by the
 * backend. Five and ten wrong tries give 60 and 300 second locks, and the fifteenth locks the
 * account until the next day. They also cover the "forgot" link to login, and the lock that
 * WatchDogEngine raises when the screen is unlocked over the app. setUp resets Session's process
 * state, logs in and sets "1236" as the gesture. Tests draw "1478" as the wrong one.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.manager.WatchDogEngine;
import com.belvinia.chd56lc.ui.activity.GestureCheckActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.SplashActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GestureCheckTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Session.freshProcess runs both before and after each test, so whatever it resets doesn't
        // carry into the next test.
        Session.freshProcess();
        Session.login("13800000001", "abc12345");
        Session.setGesture("1236");
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    private static Activity check() {
        // Opens the check screen with 1000 under main_activity, the same extra the splash sets. It
        // waits 800 ms before any drawing.
        Activity check = Session.open(GestureCheckActivity.class, "main_activity", 1000);
        Support.settle(800);
        return check;
    }

    private static String prompt(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_gesture_toast)).getText().toString();
    }

    @Test
    public void theNextStartAsksForTheGestureAndItUnlocksTheApp() {
        SharePreferenceUtil.setWelcomeActivityStatus(true); // the guide was seen on an earlier start
        SplashActivity splash = Session.splash();
        // Peek leaves the intent queued, so Support.next can still build the screen it names.
        Support.waitUntil(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(splash).peekNextStartedActivity();
        assertEquals(GestureCheckActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1000, started.getIntExtra("main_activity", 0));
        // The splash also starts the WatchDogEngine service.
        assertEquals(WatchDogEngine.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        Activity check = Support.next(splash);
        Support.settle(800);
        Session.draw(check, "1236");

        Support.waitUntil(check::isFinishing);
        assertEquals(MainActivity.class, Support.next(check).getClass());
    }

    @Test
    public void theSplashLeadsHomeWhenTheGestureCheckFailsAndNowhereAfterBack() {
        SharePreferenceUtil.setWelcomeActivityStatus(true);
        // A splash that is left with back must not go on to any screen, even after the 3000 ms
        // that the next assertion allows.
        SplashActivity left = Session.splashShown();
        left.onBackPressed();
        Support.settle(3000);
        assertNull(Support.next(left));

        String server = System.getProperty("chd56lc.server");
        // The app reads its server URL from this property. A path under /none makes the gesture
        // API calls fail, and the splash then goes straight to MainActivity. The finally block
        // restores the property for later tests.
        System.setProperty("chd56lc.server", server + "/none"); // the gesture check meets no such API
        try {
            SplashActivity splash = Session.splash();
            Support.waitUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("chd56lc.server", server);
        }
    }

    @Test
    public void aWrongGestureIsRefusedWithTheTriesLeft() {
        Activity check = check();

        Session.draw(check, "1478");

        // The first wrong try leaves four tries before the first lock.
        Support.waitUntil(() -> "手势密码错误，还可以再输入4次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
    }

    /** Draws a wrong gesture once per answer, waiting for each answer. */
    private static void wrongTries(Activity check, String... answers) {
        for (String answer : answers) {
            Session.draw(check, "1478");
            Support.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(answer));
            Support.settle(1400); // the wrong drawing stays red for a moment
        }
    }

    @Test
    public void wrongTriesLockThePadForACountdownAndTheFifteenthForTheDay() {
        Activity check = check();
        // Four wrong tries count down from 4 to 1. The fifth sets the 60 second lock, and its
        // message ends with the seconds to wait.
        wrongTries(check, "还可以再输入4次", "还可以再输入3次", "还可以再输入2次", "还可以再输入1次", "请60秒后再试");
        assertFalse(Session.pad(check).isEnabled());
        // The prompt counts down, so a value from 50 to 59 shows the timer is running.
        Support.waitUntil(() -> prompt(check).matches("请您在5[0-9]秒后重试"));
        Session.draw(check, "1236"); // the right gesture is not taken while locked
        Support.settle(800);
        assertFalse(check.isFinishing());

        backend.advanceDays(1); // the app is started again later
        // The backend keeps the wrong count across days. The sixth try leaves 4 before the tenth
        // try, which locks the pad for 300 seconds.
        wrongTries(check(), "还可以再输入4次", "还可以再输入3次", "还可以再输入2次", "还可以再输入1次", "请300秒后再试");
        backend.advanceDays(1);
        Activity last = check();
        // The fifteenth wrong try locks the account until the next day, and the prompt keeps that
        // message.
        wrongTries(last, "还可以再输入4次", "还可以再输入3次", "还可以再输入2次", "还可以再输入1次", "账户已锁定，请明天再试或联系客服");
        assertFalse(Session.pad(last).isEnabled());
        assertEquals("账户已锁定，请明天再试或联系客服", prompt(last));
    }

    @Test
    public void forgottenGestureLeadsToTheLogin() {
        Activity check = check();

        check.findViewById(R.id.tv_gesture_login).performClick();

        assertEquals(LoginActivity.class, Support.next(check).getClass());
    }

    @Test
    public void theLockOverTheRunningAppClosesOnlyOnTheGesture() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes MainActivity the app's top component, so the watchdog treats the app as being in
        // front when the screen is unlocked.
        Session.onTop(new ComponentName(app.getPackageName(), MainActivity.class.getName()));
        ServiceController<WatchDogEngine> service = Robolectric.buildService(WatchDogEngine.class).create();
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT)); // the screen is unlocked over the app
            Support.waitUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Activity lock = Support.open(Shadows.shadowOf(app).getNextStartedActivity());
            Support.settle(800);

            lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // The lock offers no back button and no back text, and the back key leaves it open.
            assertNull(lock.findViewById(R.id.btn_back));
            assertNull(Support.withText(lock.getWindow().getDecorView(), "返回"));
            assertFalse(lock.isFinishing());

            Session.draw(lock, "1236");
            Support.waitUntil(lock::isFinishing);
        } finally {
            // Destroyed in finally, so the service's receiver does not outlive a failed test.
            service.destroy();
        }
    }
}
