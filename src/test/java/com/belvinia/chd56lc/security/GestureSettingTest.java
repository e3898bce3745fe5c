/*
 * Robolectric tests for the gesture-password setup screen of a logged-in user.
 * Session.freshProcess runs before and after each test so that no gesture or login carries over.
 * Session.draw feeds a gesture as a string of point numbers. The screen's step is read from its
 * prompt text. Success is checked on two sides: the local flag from
 * SharePreferenceUtil.getHandPassword (1 when set, 0 when not) and the handpassword field in the
 * backend's account information. Tests for changing a gesture then confirm that the check screen
 * accepts the new one.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.GestureCheckActivity;
import com.belvinia.chd56lc.ui.activity.GestureSettingActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GestureSettingTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        Session.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    private static String prompt(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_gesture_toast)).getText().toString();
    }

    @Test
    public void drawsAndConfirmsANewGesture() {
        Activity setting = Session.open(GestureSettingActivity.class, "setting_gesture", 1000);
        // The prompt is read only after the 800 ms settle, once the screen has shown its first
        // step.
        Support.settle(800);
        assertEquals("请设置手势密码", prompt(setting));

        Session.draw(setting, "1236");
        // A valid first drawing moves to the confirm step; the second drawing must repeat it.
        assertEquals("请再次输入手势密码", prompt(setting));
        Session.draw(setting, "1236");

        Support.waitUntil(setting::isFinishing);
        assertEquals(1, SharePreferenceUtil.getHandPassword());
        // The flag is checked on the server too, so saving must reach the backend and not stay
        // only in the preferences.
        assertTrue(Support.postAsUser("/user/account_information").contains("\"handpassword\":\"1\""));
    }

    @Test
    public void changesTheGestureAfterTheOldOneIsVerified() {
        // With a gesture already set, the screen first asks for the old one before a new one can
        // be drawn.
        Session.setGesture("1236");
        Activity setting = Session.open(GestureSettingActivity.class, "setting_gesture", 100);
        Support.settle(800);
        assertEquals("请输入原手势密码", prompt(setting));

        Session.draw(setting, "1236");
        // The pause lets the screen switch from verifying the old gesture to asking for a new one
        // before the next drawing.
        Support.settle(800);
        Session.draw(setting, "7895");
        Session.draw(setting, "7895");
        Support.waitUntil(setting::isFinishing);

        // the new gesture now unlocks
        Activity check = Session.open(GestureCheckActivity.class, "main_activity", 0);
        Support.settle(800);
        Session.draw(check, "7895");
        // The check screen finishing after the drawing is taken as the gesture being accepted.
        Support.waitUntil(check::isFinishing);
    }

    @Test
    public void aChangeLeftAfterTheOldGestureStartsOverWhenReopened() {
        Session.setGesture("1236");
        Activity left = Session.open(GestureSettingActivity.class, "setting_gesture", 100);
        Support.settle(800);
        Session.draw(left, "1236");
        Support.settle(800);
        left.finish(); // the user leaves before drawing the new gesture

        // The reopened screen asks for the old gesture again; the verification from the screen
        // that was left does not carry over.
        Activity setting = Session.open(GestureSettingActivity.class, "setting_gesture", 100);
        Support.settle(800);
        Session.draw(setting, "1236");
        Support.settle(800);
        Session.draw(setting, "7895");
        Session.draw(setting, "7895");
        Support.waitUntil(setting::isFinishing);

        Activity check = Session.open(GestureCheckActivity.class, "main_activity", 0);
        Support.settle(800);
        Session.draw(check, "7895");
        Support.waitUntil(check::isFinishing);
    }

    @Test
    public void aGestureOfFewerThanFourPointsIsRefused() {
        Activity setting = Session.open(GestureSettingActivity.class, "setting_gesture", 1000);
        Support.settle(800);

        // Three points are below the four-point minimum named in the toast.
        Session.draw(setting, "123");

        assertEquals("至少连接4个点,请重新输入", ShadowToast.getTextOfLatestToast());
        // The prompt stays at the first step, so the next drawing counts as a new first drawing.
        assertEquals("请设置手势密码", prompt(setting));
    }

    @Test
    public void twoDifferentDrawingsAreNotSaved() {
        Activity setting = Session.open(GestureSettingActivity.class, "setting_gesture", 1000);
        Support.settle(800);

        Session.draw(setting, "1236");
        // The second drawing differs from the first, so nothing is saved and the screen stays
        // open.
        Session.draw(setting, "1478");
        Support.settle(800);

        assertFalse(setting.isFinishing());
        assertEquals(0, SharePreferenceUtil.getHandPassword());
        assertTrue(Support.postAsUser("/user/account_information").contains("\"handpassword\":\"0\""));
    }
}
