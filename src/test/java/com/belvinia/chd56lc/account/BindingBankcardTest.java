/*
 * Each test starts a fresh backend, gives the NO_ID user an identity through the API, logs that
 * user in through the login screen, and then opens the bind screen with the extras the buy button
 * passes. The first test types a valid card and phone number. It then checks that the app moves on
 * to the product screen, that the bids_id is carried along, and that both the server and the local
 * preferences record the card. The second test checks that a malformed phone number and then a
 * malformed card number are each stopped with a toast, and that nothing changes.
 */
package com.belvinia.chd56lc.account;

import android.app.Activity;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.BindingBankcardActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductSeasonActivity;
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

/** Binding a bank card for a user whose identity is verified, as the home tab's buy button opens it. */
@RunWith(RobolectricTestRunner.class)
public class BindingBankcardTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private BackendServer backend;
    private Activity bind;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        // the user verified the identity earlier (from another phone)
        String token = field(Support.post("/user/multStepLogin", "mobile", NO_ID, "password", PASSWORD, "login_type", "1"), "token");
        // The identity is recorded on the server before the UI login, using a token from an API
        // login, so the app's preferences stay untouched until the login below.
        Support.post("/user/card_auth", "token", token, "auth_type", "0", "realname", "王五", "id_number", "11010519491231002X");
        // The login runs through the screen so the app stores this user's session, which the bind
        // request and bankOnServer both use; the returned activity is not needed.
        login(NO_ID, PASSWORD);
        // The extras are what the buy button passes; bids_id "2" is what the first test expects to
        // be forwarded to the product screen.
        bind = Support.open(new Intent(RuntimeEnvironment.getApplication(), BindingBankcardActivity.class)
                .putExtra("id_authstatus", 10000).putExtra("company_id", "2").putExtra("bids_id", "2"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Asks the server, as the logged-in user, for bank_authstatus: "1" once a card is bound and
     * "0" before.
     */
    private String bankOnServer() {
        return field(Support.postAsUser("/user/account_information"), "bank_authstatus");
    }

    @Test
    public void bindACardThenGoOnToTheProduct() {
        type(bind, R.id.et_bankcard_number, "6222020200112233445");
        type(bind, R.id.et_bankcard_mobile, "13900001111");
        click(bind, R.id.tv_bindbankcard_comfirm);
        // The bind answer comes back asynchronously, so the test waits; peeking leaves the intent
        // in place for the read below.
        Support.waitUntil(() -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(bind).getNextStartedActivity();
        assertEquals(DepositProductSeasonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("bids_id"));
        assertEquals("1", bankOnServer());
        // The stored value is the card number's last four digits: "6222020200112233445" ends in
        // "3445".
        assertEquals("3445", SharePreferenceUtil.getBankLastFour());
    }

    @Test
    public void aMalformedPhoneOrCardIsRefused() {
        type(bind, R.id.et_bankcard_number, "6222020200112233445");
        // Ten digits, one short of an eleven-digit mobile number, with a valid card, so only the
        // phone check can refuse.
        type(bind, R.id.et_bankcard_mobile, "1390000111");
        click(bind, R.id.tv_bindbankcard_comfirm);
        toast("请输入正确的手机格式");
        type(bind, R.id.et_bankcard_mobile, "13900001111");
        // With the phone now valid, the card is cut to eight digits, so the card check is the one
        // that refuses.
        type(bind, R.id.et_bankcard_number, "62220202");
        click(bind, R.id.tv_bindbankcard_comfirm);
        toast("请输入正确的银行卡号");

        // Neither refusal started a screen, reached the server, or set the local bank flag.
        assertNull(Shadows.shadowOf(bind).getNextStartedActivity());
        assertEquals("0", bankOnServer());
        assertEquals(0, SharePreferenceUtil.getIsBankAuthstatus());
    }
}
