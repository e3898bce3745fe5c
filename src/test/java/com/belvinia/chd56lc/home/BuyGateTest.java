/*
 * Checks the conditions the home tab's invest button tests before it opens an order screen: login
 * first, then identity, then a bank card. Each test sets up a user one step short and asserts
 * which activity the button starts.
 */
package com.belvinia.chd56lc.home;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.AuthenticationIdActivity;
import com.belvinia.chd56lc.ui.activity.BindingBankcardActivity;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** "立即投资" on the home tab: login, identity and bank card come before the order screen. */
@RunWith(RobolectricTestRunner.class)
public class BuyGateTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // Opened without logging in.
        MainActivity main = Home.open();
        Home.click(main, R.id.btn_invest_right_now);
        assertEquals(LoginActivity.class.getName(), Home.startedClass(main));
    }

    @Test
    public void userWithoutIdentityIsSentToIdentityCheck() {
        // The second test user has no identity verification yet.
        MainActivity main = Home.logIn("13800000002", "abc12345");
        Home.click(main, R.id.btn_invest_right_now);
        assertEquals(AuthenticationIdActivity.class.getName(), Home.startedClass(main));
    }

    @Test
    public void userWithoutBankCardIsSentToBindOne() {
        Home.logIn("13800000002", "abc12345");
        // auth_type 0 sends identity details only, with no bank account.
        Support.postAsUser("/user/card_auth", "auth_type", "0", "realname", "王五", "id_number", "110101198501011239");
        MainActivity main = Home.open();
        // The home tab opened anew must have stored the identity status before the tap, or the
        // button would ask for identity again.
        Support.waitUntil(() -> SharePreferenceUtil.getIsIDAuthstatus() == 1);
        Home.click(main, R.id.btn_invest_right_now);
        assertEquals(BindingBankcardActivity.class.getName(), Home.startedClass(main));
    }
}
