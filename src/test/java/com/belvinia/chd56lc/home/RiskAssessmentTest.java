/*
 * Robolectric tests of how the order screen answers two server refusals, run as the second demo
 * user after an identity check posted with or without a bank card. With a card, the first order
 * brings up the assessment dialog. Its OK button opens the questionnaire in a web screen, the
 * answers are posted straight to the backend, and the repeated order goes to payment. Without a
 * card, the order screen stays open and shows the server's message as a toast.
 */
package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;
import com.belvinia.chd56lc.ui.widget.dialog.AssessEnsureDialog;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The server's two refusals of an order that the order screen answers itself: 304 (risk assessment first) and 303. */
@RunWith(RobolectricTestRunner.class)
public class RiskAssessmentTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The second demo user, after passing the identity check (and binding a card): the home tab has read the account anew. */
    private MainActivity logInWithIdentity(boolean card) {
        Home.logIn("13800000002", "abc12345");
        // auth_type picks what is posted: "2" when a card is bound, "0" for the identity check
        // alone.
        Support.postAsUser("/user/card_auth", "auth_type", card ? "2" : "0", "realname", "王五",
                "id_number", "110101198501011239", "bank_account", "6222021234567890999", "bank_mobile", "13800000002");
        // The main screen is opened again so it reads the account anew; the wait holds every order
        // back until the stored identity status is 1.
        MainActivity main = Home.open();
        Support.waitUntil(() -> SharePreferenceUtil.getIsIDAuthstatus() == 1);
        return main;
    }

    @Test
    public void firstOrderAsksForTheRiskAssessmentThenGoesThrough() {
        MainActivity main = logInWithIdentity(true);
        Home.click(main, R.id.btn_invest_right_now);
        Activity buy = Support.next(main);
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);
        Home.click(buy, R.id.rly_img_logo_5);
        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);

        // The refusal arrives asynchronously, so the test waits until the latest dialog is the
        // assessment prompt.
        Support.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AssessEnsureDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_ok).performClick();
        Intent risk = Home.started(buy);
        assertEquals(CommonWebActivity.class.getName(), risk.getComponent().getClassName());
        Activity web = Support.open(risk);
        Support.waitUntil(() -> Home.loaded(web) != null);
        String page = Home.loaded(web);
        // The questionnaire URL carries a key after /Risk/assess/key/, and the answers below are
        // posted back to that same URL.
        assertTrue(page, page.startsWith(backend.baseUrl() + "/Risk/assess/key/"));
        assertTrue(Home.fetch(page).contains("风险承受能力测评"));
        // The answers go straight to the page URL instead of through the WebView; the reply names
        // the resulting risk profile.
        assertTrue(Support.postTo(page, "q0", "1", "q1", "1", "q2", "2").contains("稳健型"));

        // The same order screen is used again: with the assessment done, the second tap goes
        // through to payment.
        Home.click(buy, R.id.lly_right_away);
        Support.waitUntil(buy::isFinishing);
        assertEquals(PaymentActivity.class.getName(), Home.startedClass(buy));
    }

    @Test
    public void orderWithoutBankCardIsRefusedWithTheServersMessage() {
        logInWithIdentity(false);
        // a product page's link leads to the order screen after the identity check alone
        Activity web = Support.open(new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("URL", "https://app.example/bids/bids_detail/bids_id/4").putExtra("TITLE", "年无忧"));
        Support.waitUntil(() -> Home.loaded(web) != null);
        // Following the product details link opens the month order screen directly.
        assertTrue(Home.follow(web, backend.baseUrl() + "/Bids/details/bids_id/4/bcid/4"));
        Activity buy = Support.next(web);
        assertEquals(DepositProductMonthActivity.class, buy.getClass());
        Support.waitUntil(() -> Support.text(buy, R.id.tv_balance_money).length() > 0);

        Home.click(buy, R.id.rly_img_logo_5);
        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        // The toast carries the server's refusal text unchanged, and the order screen stays open
        // instead of moving on to payment.
        Support.waitUntil(() -> "请先完成实名认证并绑定银行卡".equals(Support.toast()));
        assertFalse(buy.isFinishing());
    }
}
