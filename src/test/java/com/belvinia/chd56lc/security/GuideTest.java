/*
 * Drives the app's two guides from the splash screen against a backend started for each test, with
 * the app's static state reset before and after by Session.freshProcess. The first test lets the
 * first-launch guide turn its own pages by advancing the main looper's clock, then checks that a
 * second splash skips it. The second test marks that guide as seen, taps the user guide through
 * all its pages, and checks that a later splash tap goes straight to the home page.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.GuideActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.UserGuaidActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // Reset at the start so a test never sees preferences, toasts or gesture state cached by
        // an earlier test in the same run.
        Session.freshProcess();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp can start its own backend.
        backend.stop();
        Session.freshProcess();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every message that falls due, so
     * timed page turns happen without real waiting.
     */
    private static void wait(int millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theFirstLaunchGuideTurnsToItsLastPageAndIsShownOnce() {
        Activity guide = Support.next(Session.splash());
        assertEquals(GuideActivity.class, guide.getClass());
        View enter = guide.findViewById(R.id.btn_taste);
        assertEquals(View.GONE, enter.getVisibility());

        // 6500 ms of looper time must be enough for the pager to reach index 3, the page where the
        // enter button turns visible.
        wait(6500); // three automatic page turns
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.splash_view_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class, Support.next(guide).getClass());

        // A fresh splash now leads to the home page, so the first run must have recorded the guide
        // as seen.
        assertEquals(MainActivity.class, Support.next(Session.splash()).getClass());
    }

    @Test
    public void theUserGuideIsTappedThroughToTheHomePageOnce() {
        SharePreferenceUtil.setWelcomeActivityStatus(true); // the first-launch guide was seen
        // a tap on the splash page opens the user guide
        Activity splash = Session.splashShown();
        splash.findViewById(R.id.tv_splash_background).performClick();
        Activity userGuide = Support.next(splash);
        assertEquals(UserGuaidActivity.class, userGuide.getClass());
        // Six taps, for pages 1 to 6, must not leave the guide; the assertion expects no activity
        // started yet, and only the next tap opens the home page.
        for (int page = 1; page < 7; page++) {
            userGuide.findViewById(R.id.iv_bg).performClick();
        }
        assertEquals(null, Support.next(userGuide));
        userGuide.findViewById(R.id.iv_bg).performClick();
        assertEquals(MainActivity.class, Support.next(userGuide).getClass());

        // Second pass: with the user guide already finished, the same splash tap leads straight to
        // the home page.
        splash = Session.splashShown();
        splash.findViewById(R.id.tv_splash_background).performClick();
        assertEquals(MainActivity.class, Support.next(splash).getClass());
    }
}
