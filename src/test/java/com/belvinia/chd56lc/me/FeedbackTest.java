/*
 * Robolectric tests of the feedback form opened from the me tab, against a backend started for
 * each test. Each test fills the suggestion and QQ fields through type(), which waits for the
 * submit button to update. It then taps submit and checks the toast, whether the screen finished,
 * and, through the backend's recorded feedback list, what reached the server.
 */
package com.belvinia.chd56lc.me;

import android.app.Activity;
import android.widget.EditText;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity feedback(boolean loggedIn) {
        // When logged in, the first demo user comes through Support.login and openMe waits for the
        // account; otherwise the plain main screen is used.
        Activity feedback = Support.tap(MeFlow.openMe(loggedIn ? Support.login("13800000001", "abc12345") : Support.main(), loggedIn),
                R.id.rly_feedback);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        return feedback;
    }

    private static void type(Activity feedback, String suggestion, String qq) {
        ((EditText) feedback.findViewById(R.id.et_input_suggest)).setText(suggestion);
        ((EditText) feedback.findViewById(R.id.et_input_qq)).setText(qq);
        Support.after(300); // the submit button follows the fields 300 ms after typing stops
    }

    @Test
    public void feedbackIsSentAndThePageCloses() {
        Activity feedback = feedback(true);
        // With both fields empty the submit button starts disabled.
        assertFalse(feedback.findViewById(R.id.tv_submit).isEnabled());

        type(feedback, "希望增加更多期限的产品", "12345");
        assertTrue(feedback.findViewById(R.id.tv_submit).isEnabled());
        feedback.findViewById(R.id.tv_submit).performClick();

        Support.waitUntil(feedback::isFinishing);
        assertEquals("提交意见成功", ShadowToast.getTextOfLatestToast());
        // recorded returns a copy of the backend's feedback list; index 0 is this test's only
        // submission, since the backend is new per test.
        Map<String, String> sent = MeFlow.recorded(backend, "feedback").get(0);
        assertEquals("希望增加更多期限的产品", sent.get("content"));
        assertEquals("12345", sent.get("qq"));
    }

    @Test
    public void emptyOrTooShortFeedbackIsRefused() {
        Activity feedback = feedback(true);

        type(feedback, "", "12345"); // a QQ number alone enables the button
        feedback.findViewById(R.id.tv_submit).performClick();
        // The empty suggestion is refused without any wait, before anything is sent.
        assertEquals("请您输入宝贵的建议", ShadowToast.getTextOfLatestToast());

        type(feedback, "很好", "");
        feedback.findViewById(R.id.tv_submit).performClick();
        // A two-character suggestion is refused too, but this message arrives asynchronously,
        // hence the wait.
        Support.waitUntil(() -> "反馈内容不能少于5个字".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        // Neither refusal left an entry in the backend's feedback list.
        assertTrue(MeFlow.recorded(backend, "feedback").isEmpty());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        Activity feedback = feedback(false);

        type(feedback, "希望增加更多期限的产品", "");
        feedback.findViewById(R.id.tv_submit).performClick();

        // A logged-out user gets the login prompt at once, and the form stays open.
        assertEquals("请登陆后...输入宝贵的建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
