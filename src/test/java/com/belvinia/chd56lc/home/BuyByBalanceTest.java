package com.belvinia.chd56lc.home;

import android.app.Activity;
import android.content.Intent;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.DepositProductMonthActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BuyByBalanceTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Home.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void monthProductPaidFromBalanceWithTradePassword() {
        MainActivity main = Home.logIn("13800000001", "abc12345");
        main.findViewById(R.id.btn_invest_right_now).performClick();
        Activity buy = Support.next(main);
        assertEquals(DepositProductMonthActivity.class, buy.getClass());
        Support.waitUntil(() -> Home.text(buy, R.id.tv_balance_money).length() > 0);
        assertEquals("(2006.60)", Home.text(buy, R.id.tv_balance_money));

        Home.type(buy, R.id.et_input_money, "1000");
        Home.click(buy, R.id.lly_right_away);
        Home.enterPassword("123456");
        Support.waitUntil(buy::isFinishing);

        Intent started = Shadows.shadowOf(buy).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        Activity pay = Support.open(started);
        String page = Home.fetch(Home.loaded(pay));
        assertTrue(page, page.contains("月月盈") && page.contains("1000.00元（余额支付）"));

        assertTrue(Home.follow(pay, backend.baseUrl() + "/user/myasset"));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "com.belvinia.chd56lc.MainActivity.select_fragment_MyAsstes".equals(i.getAction())));
    }
}
