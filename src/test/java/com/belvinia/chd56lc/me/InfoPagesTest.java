/*
 * Robolectric tests of the web-based information screens: disclosure, help centre, risk education,
 * the older customer service screen and the register agreement. Each test opens a screen by
 * tapping its entry and checks the URL its WebView loaded. It then hands links to the screen's
 * WebViewClient through follow() and checks the result: a started activity read by started() after
 * an optional delay, a call intent, a toast, or a new URL loaded in place. Failed loads are
 * simulated by calling onReceivedError directly.
 */
package com.belvinia.chd56lc.me;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AboutFinancialActivity;
import com.belvinia.chd56lc.ui.activity.CommonProblemActivity;
import com.belvinia.chd56lc.ui.activity.CustomerServiceActivity;
import com.belvinia.chd56lc.ui.activity.FeedbackActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.Page404Activity;
import com.belvinia.chd56lc.ui.activity.PersonalCenterActivity;
import com.belvinia.chd56lc.ui.activity.RegisterActivity;
import com.belvinia.chd56lc.ui.activity.RiskEducationActivity;
import com.belvinia.chd56lc.ui.activity.UserRegisterAgreementActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static WebView web(Activity page) {
        // Every screen tested here keeps its WebView under R.id.webview.
        return (WebView) page.findViewById(R.id.webview);
    }

    private static String loaded(Activity page) {
        // The shadow records the last URL passed to the WebView for loading.
        return Shadows.shadowOf(web(page)).getLastLoadedUrl();
    }

    /** A link the page's user follows, handed to the page's WebViewClient as the WebView would. */
    private static boolean follow(Activity page, String url) {
        WebViewClient client = Shadows.shadowOf(web(page)).getWebViewClient();
        // true means the client handled the link itself instead of letting the WebView load it.
        return client.shouldOverrideUrlLoading(web(page), url);
    }

    private static String started(Activity page, long wait) {
        // Some screens start the next activity only after a delay, so the caller passes a wait
        // long enough to cover it.
        Support.after(wait);
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        // getNextStartedActivity consumes the intent it returns; null means nothing was started,
        // otherwise the started class name is returned.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void disclosurePageLoadsWithTheSessionAndRoutesItsLinks() {
        MainActivity main = MeFlow.openMe(Support.login("13800000001", "abc12345"), true);
        Activity about = Support.tap(main, R.id.rly_information_disclosure);
        assertEquals(AboutFinancialActivity.class, about.getClass());

        // The disclosure page comes from the backend, and the session token is set as its
        // PHPSESSID cookie for that host.
        assertEquals(backend.baseUrl() + "/user/information", loaded(about));
        assertTrue(CookieManager.getInstance().getCookie(backend.baseUrl())
                .contains("PHPSESSID=" + SharePreferenceUtil.getToken()));

        // The suggest link is taken over and opens the native feedback screen with no delay.
        assertTrue(follow(about, backend.baseUrl() + "/user/suggest"));
        assertEquals(FeedbackActivity.class.getName(), started(about, 0));
        // any other link loads in the page once the session is renewed
        follow(about, backend.baseUrl() + "/bids/bids_detail/bids_id/3");
        // Other links load only after the session is renewed in the background, so the test waits
        // for the URL to change.
        Support.waitUntil(() -> (backend.baseUrl() + "/bids/bids_detail/bids_id/3").equals(loaded(about)));
    }

    @Test
    public void loggedOutLinksThatNeedALoginOpenTheLoginScreen() {
        MainActivity main = MeFlow.openMe(Support.main(), false);

        Activity about = Support.tap(main, R.id.rly_information_disclosure);
        // needLogin=1 marks a link as needing a login; logged out, the screen shows a toast and
        // opens login after a delay the 1100 ms wait covers.
        follow(about, backend.baseUrl() + "/user/mycustomerservice?needLogin=1");
        assertEquals("登录后才能查看哦", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(about, 1100));

        Activity help = Support.tap(main, R.id.rly_customer_service_center);
        assertEquals(CommonProblemActivity.class, help.getClass());
        follow(help, backend.baseUrl() + "/user/suggest");
        // The help centre waits longer before opening login, and it marks the login intent with
        // is_CommonProblem set to 1.
        Support.after(1500);
        Intent login = Shadows.shadowOf(help).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("is_CommonProblem", 0));
    }

    @Test
    public void helpCentreLoadsTheServicePageAndHandlesCallsAndLinks() {
        MainActivity main = MeFlow.openMe(Support.login("13800000001", "abc12345"), true);
        Activity help = Support.tap(main, R.id.rly_customer_service_center);

        assertEquals(backend.baseUrl() + "/user/myservice", loaded(help));
        follow(help, "tel:4000000000"); // the host has a SIM card: the number is dialled
        Intent call = Shadows.shadowOf(help).getNextStartedActivity();
        // ACTION_CALL is used rather than a dial screen, and the tel: URI passes through
        // unchanged.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        follow(help, backend.baseUrl() + "/user/faq");
        // A page on the same site loads in place at once, with no wait.
        assertEquals(backend.baseUrl() + "/user/faq", loaded(help));
        // the feedback page of a logged-in user loads after the session is renewed
        follow(help, backend.baseUrl() + "/user/suggest");
        Support.waitUntil(() -> (backend.baseUrl() + "/user/suggest").equals(loaded(help)));
    }

    @Test
    public void riskEducationLoadsItsPageAndOpensFeedback() {
        MainActivity main = MeFlow.openMe(Support.main(), false);
        Activity risk = Support.tap(main, R.id.rly_risk_education);
        assertEquals(RiskEducationActivity.class, risk.getClass());

        assertEquals(backend.baseUrl() + "/user/danger_educate", loaded(risk));
        follow(risk, backend.baseUrl() + "/user/suggest");
        assertEquals(FeedbackActivity.class.getName(), started(risk, 0));
    }

    @Test
    public void customerServiceOfTheOlderMePageLoadsItsPage() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tap.
        Activity older = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Activity service = Support.tap(older, R.id.rly_customer_service);
        assertEquals(CustomerServiceActivity.class, service.getClass());

        assertEquals(backend.baseUrl() + "/user/mycustomerservice", loaded(service));
        follow(service, backend.baseUrl() + "/user/login?needLogin=1");
        // The login link with needLogin=1 opens the login screen after the same delay as on the
        // disclosure page.
        assertEquals(LoginActivity.class.getName(), started(service, 1100));
    }

    @Test
    public void registerAgreementLoadsAndAFailedLoadLeadsToThe404PageAndHome() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Activity agreement = Support.tap(register, R.id.tv_financial_link);
        assertEquals(UserRegisterAgreementActivity.class, agreement.getClass());
        // The agreement comes from a packaged asset, not from the backend.
        assertEquals("file:///android_asset/user_register_agreement.html", loaded(agreement));
        try (java.util.Scanner page = new java.util.Scanner(agreement.getAssets().open("user_register_agreement.html"), "UTF-8")) {
            // With the \A delimiter next() returns the whole asset as one token, so contains()
            // searches the full text; try-with-resources closes the stream.
            assertTrue(page.useDelimiter("\\A").next().contains("星河理财注册协议"));
        }

        // A failed load of the asset makes the agreement screen open the 404 screen and finish
        // itself.
        Shadows.shadowOf(web(agreement)).getWebViewClient().onReceivedError(web(agreement), -2, "offline", loaded(agreement));
        Support.after(100);
        Activity page404 = Support.next(agreement);
        assertEquals(Page404Activity.class, page404.getClass());
        assertTrue(agreement.isFinishing());

        // The 404 screen's refresh button opens MainActivity and closes the 404 screen.
        Activity main = Support.tap(page404, R.id.btnRefresh);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(page404.isFinishing());
    }
}
