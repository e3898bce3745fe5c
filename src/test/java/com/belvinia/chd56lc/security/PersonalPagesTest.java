/*
 * Logs in the test user before each test, then builds each page directly with Robolectric and
 * looks for expected strings among Support.texts of the page. The expected name, ID number and
 * phone belong to the account that the login uses.
 */
package com.belvinia.chd56lc.security;

import android.app.Activity;

import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.PersonalInfoActivity;
import com.belvinia.chd56lc.ui.activity.ProgramExitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** The pages nothing in the app starts, opened by the host's intent. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPagesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        Session.freshProcess();
        // The personal-info page needs a logged-in account whose details it can show.
        Session.login("13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.freshProcess();
    }

    @Test
    public void personalInfoShowsTheNameIdAndPhone() {
        // Collects the texts the page shows once it has been created, started and resumed by
        // setup.
        List<String> shown = Support.texts(Robolectric.buildActivity(PersonalInfoActivity.class).setup().get());

        assertTrue(shown.contains("张三"));
        assertTrue(shown.contains("110101199003074514"));
        assertTrue(shown.contains("13800000001"));
    }

    @Test
    public void programExitShowsItsTitle() {
        Activity exit = Robolectric.buildActivity(ProgramExitActivity.class).setup().get();

        assertTrue(Support.texts(exit).contains("退出登录"));
    }
}
