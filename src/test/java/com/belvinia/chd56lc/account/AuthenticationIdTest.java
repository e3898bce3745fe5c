/*
 * Tests the one-step screen that verifies identity and binds a bank card and bank phone, for a
 * signed-in user with none of them. setUp starts a fresh backend and keeps the LoginActivity,
 * since the accept test follows the screen it starts. fill types a fixed name plus the given ID
 * number, card and bank phone, then confirms. Results are read from the server's
 * account_information and from the preferences. The tests cover the way in from the login offer,
 * the way in from a product, input refused before any request, a rejected ID number, and the
 * supported-banks page.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticationBankActivity;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Identity, bank card and bank phone in one step, for a user who has none of them. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationIdTest {

    private BackendServer backend;
    /**
     * Kept so the accept test can open the screen the login's offer dialog starts from it.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        login = signIn(NO_ID, PASSWORD);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The name is the same in every call; only the ID number, card and bank phone vary between
     * tests.
     */
    private static void fill(Activity a, String idNumber, String card, String bankMobile) {
        type(a, R.id.et_id_realname, "王五");
        type(a, R.id.et_id_card, idNumber);
        type(a, R.id.et_bank_number, card);
        type(a, R.id.et_bank_mobile, bankMobile);
        click(a, R.id.tv_id_comfirm);
    }

    /**
     * Reads any one field of the user's account record, sent with the stored wxuser_id and token.
     */
    private String onServer(String key) {
        return field(Support.postAsUser("/user/account_information"), key);
    }

    @Test
    public void fromTheLoginOfferVerifyAndBindThenGoHome() {
        // btn_ok accepts the identity offer that setUp's sign-in leaves on screen, unlike the
        // cancel button other tests press.
        dialog().findViewById(R.id.btn_ok).performClick();
        Activity auth = Support.next(login);
        fill(auth, "11010519491231002X", "6222020200112233445", "13900001111");

        // A full success must set both the ID and the bank status to "1" on the server as well as
        // locally.
        assertEquals(MainActivity.class, started(auth).getClass());
        assertEquals("1", onServer("id_authstatus"));
        assertEquals("1", onServer("bank_authstatus"));
        assertEquals(1, SharePreferenceUtil.getIsBankAuthstatus());
        // 3445 is the last four digits of the card 6222020200112233445.
        assertEquals("3445", SharePreferenceUtil.getBankLastFour());
        assertTrue(SharePreferenceUtil.getBankName().length() > 0);
    }

    @Test
    public void fromAProductItGoesOnToThatProduct() {
        // id_authstatus 1000 marks the entry from a product; bids_id and company_id are expected
        // to be carried on to that product's screen.
        Activity auth = Support.open(new Intent(RuntimeEnvironment.getApplication(), AuthenticationIdActivity.class)
                .putExtra("id_authstatus", 1000).putExtra("bids_id", "3").putExtra("company_id", "3"));
        fill(auth, "11010519491231002X", "6222020200112233445", "13900001111");
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        Support.waitUntil(() -> Shadows.shadowOf(auth).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(auth).getNextStartedActivity();
        assertEquals(DepositProductDayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("bids_id"));
        assertEquals("3", next.getStringExtra("company_id"));
    }

    @Test
    public void anEmptyCardOrAMalformedBankPhoneIsRefusedBeforeAnyRequest() {
        Activity auth = Support.open(new Intent(RuntimeEnvironment.getApplication(), AuthenticationIdActivity.class));
        // Both attempts use the accepted ID number, so each refusal comes from the card or the
        // phone field alone.
        fill(auth, "11010519491231002X", "", "13900001111");
        toast("请输入银行卡账号");
        // A seven-digit phone number, short of the 11 digits of a mobile number.
        fill(auth, "11010519491231002X", "6222020200112233445", "1390000");
        toast("请输入正确的手机格式");

        // The valid ID number in both attempts still leaves the server status at "0".
        assertEquals("0", onServer("id_authstatus"));
    }

    @Test
    public void aRejectedIdNumberBindsNothing() {
        Activity auth = Support.open(new Intent(RuntimeEnvironment.getApplication(), AuthenticationIdActivity.class));
        fill(auth, "110105194912310021", "6222020200112233445", "13900001111");
        toast("身份证号码格式不正确");

        // A rejected ID number starts no further screen and binds no card.
        assertNull(Shadows.shadowOf(auth).getNextStartedActivity());
        assertEquals("0", onServer("bank_authstatus"));
        assertEquals(0, SharePreferenceUtil.getIsIDAuthstatus());
    }

    @Test
    public void theSupportedBanksLinkShowsTheBankList() {
        Activity auth = Support.open(new Intent(RuntimeEnvironment.getApplication(), AuthenticationIdActivity.class));
        click(auth, R.id.rly_turn_bank);
        Activity banks = Support.next(auth);
        assertEquals(AuthenticationBankActivity.class, banks.getClass());

        WebView page = banks.findViewById(R.id.webView);
        // The page loads the bank list from the backend the app points at.
        assertEquals(backend.baseUrl() + "/bank/bank_list", Shadows.shadowOf(page).getLastLoadedUrl());
        // The WebView's cookie for the backend carries the login token as PHPSESSID, so the page
        // shares the app's session.
        assertEquals("PHPSESSID=" + SharePreferenceUtil.getToken(), CookieManager.getInstance().getCookie(backend.baseUrl()));
    }
}
