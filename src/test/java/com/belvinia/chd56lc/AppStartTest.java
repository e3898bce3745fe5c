/*
 * Checks the app's start under Robolectric against a fresh backend per test. splashAnswered builds
 * the splash screen, grants every permission it asked for and moves the main looper's clock on so
 * its timer starts the next screen. Support.next then opens that screen, skipping the permission
 * intent. With no active network the start is expected to reach MainActivity directly with
 * FinancialFragment first; with a network, GuideActivity comes first and its enter button leads to
 * MainActivity.
 */
package com.belvinia.chd56lc;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.belvinia.chd56lc.ui.activity.GuideActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.SplashActivity;
import com.belvinia.chd56lc.ui.base.BaseApplication;
import com.belvinia.chd56lc.ui.fragment.FinancialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // startBackend also clears the app's static preferences, so each test starts as a fresh
        // install on its own free port.
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port and drops the backend's state before the next
        // test starts a new one.
        backend.stop();
    }

    /** The splash screen asks for its permissions; the host answers, and its timer then runs. */
    static SplashActivity splashAnswered() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Reads the request the splash made during setup; if it asked for no permissions this is
        // null and the next dereference fails.
        String[] asked = Shadows.shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(1, asked, granted);
        // settle moves the clock on in 20 ms steps, so the splash timer fires however slow the
        // machine is.
        Support.settle(3000);
        return splash;
    }

    @Test
    public void withoutNetworkSplashLeadsStraightToTheHomeTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at all.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);

        Activity main = Support.next(splashAnswered());

        assertEquals(MainActivity.class, main.getClass());
        // The first fragment the manager holds must be the home tab.
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().get(0) instanceof FinancialFragment);
    }

    @Test
    public void firstLaunchWithNetworkShowsTheGuideThenTheHomeTab() {
        Activity guide = Support.next(splashAnswered());
        assertEquals(GuideActivity.class, guide.getClass());

        guide.findViewById(R.id.btn_taste).performClick();
        Activity main = Support.next(guide);

        assertEquals(MainActivity.class, main.getClass());
        // Gives the home tab's background requests time to reach the backend and their callbacks
        // time to fill the views before any text is read.
        Support.settle(1000);
        assertTrue(Support.texts(main).size() > 0);
    }
}
