/*
 * Tests the season tab of OriginalAssetOrderActivity, opened from the assets tab. switchInto
 * clicks row 0's switch button and a target product, then builds TransferProductActivity from the
 * intent that the order screen started for a result. The backend's leaveInLoan and advanceDays set
 * up each case: a full switch, a partial switch, no switch, or an order near its end that offers
 * payback instead. Outcomes are read from toasts, dialogs, result codes and whether a screen is
 * finishing.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.InvestmentServiceActivity;
import com.belvinia.chd56lc.ui.activity.LoanContractNewActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.OriginalAssetOrderActivity;
import com.belvinia.chd56lc.ui.activity.SetModifyDetailActivity;
import com.belvinia.chd56lc.ui.activity.TransferProductActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Assets, "original orders": an old season order switched into another product (TransferProductActivity) or paid back. */
@RunWith(RobolectricTestRunner.class)
public class OriginalAssetOrderTest {

    private BackendServer backend;
    /**
     * main, orders and picked are set by seasonOrders or switchInto, so a test may use them only
     * after calling one of those.
     */
    private MainActivity main;
    private OriginalAssetOrderActivity orders;
    private View picked;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The season tab's list of old orders. */
    private ListView seasonOrders() {
        // Opens the assets tab and, from it, the original-orders screen.
        main = Support.assetsTab(Session.DEMO);
        orders = (OriginalAssetOrderActivity) Support.open(main, R.id.rly_original_asset_order);
        // Switches to the season tab and lets its fragment load for 500 ms before the test looks
        // it up.
        orders.findViewById(R.id.rly_product_season).performClick();
        Support.settle(500);
        // Takes the fragment at index 1 of the manager's list as the season page and reads its
        // list from the fragment's view.
        ListView rows = orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_item);
        // Returns only once at least one old order is listed, so callers can take row 0.
        Support.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return rows;
    }

    /** Row 0's "switch" button, then the target product at the given row of the picker. */
    private TransferProductActivity switchInto(int target) {
        ListView rows = seasonOrders();
        View row = rows.getAdapter().getView(0, null, rows);
        TextView action = row.findViewById(R.id.btn_switch);
        // Far from its end the order's button carries the switch label; the payback test shows the
        // other label near the end.
        assertEquals("转投", action.getText().toString());
        action.performClick();
        Support.waitUntil(() -> Support.dialogWith(R.id.lv_transfer_item) != null);
        ListView targets = Support.dialogWith(R.id.lv_transfer_item).findViewById(R.id.lv_transfer_item);
        Session.tapRow(targets, target);
        // picked is a freshly bound view of the chosen row, so a test can read that target's term
        // text afterwards.
        picked = targets.getAdapter().getView(target, null, targets);
        // The order screen starts the product screen for a result with request code 1; the test
        // builds that activity itself from the same intent, so its result can be fed back to
        // orders later.
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(1, sent.requestCode);
        TransferProductActivity screen = (TransferProductActivity) Support.open(sent.intent);
        // The right-hand product name is filled in only after the screen's data arrives.
        Support.waitUntil(() -> Support.text(screen, R.id.tv_product_right).length() > 0);
        return screen;
    }

    @Test
    public void switchAnOldSeasonOrderIntoTheMonthProduct() {
        TransferProductActivity screen = switchInto(1);
        assertEquals("期限30天", ((TextView) picked.findViewById(R.id.tv_limit_time)).getText().toString());
        assertEquals("季无忧", Support.text(screen, R.id.tv_product_left));
        assertEquals("年无忧", Support.text(screen, R.id.tv_product_right));
        assertEquals("8.00%", Support.text(screen, R.id.tv_product_rate));
        String money = Support.text(screen, R.id.tv_switch_money);
        // The amount to switch must be above 3000.
        assertTrue(Double.parseDouble(money) > 3000);

        screen.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");

        Session.waitToast("转投成功");
        // Gives the screen 2000 ms of looper time to finish after the toast.
        Support.settle(2000);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // the host hands the result back: the order screen closes with it
        Shadows.shadowOf(orders).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        // Receiving RESULT_OK makes the order screen close too.
        assertTrue(orders.isFinishing());
        // the assets tab refreshes: no old orders are left, so their row is hidden
        Support.waitUntil(() -> main.findViewById(R.id.rly_original_asset_order).getVisibility() == View.GONE);
    }

    @Test
    public void aWrongTradePasswordKeepsTheScreenOpen() {
        TransferProductActivity screen = switchInto(1);
        screen.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("654321");

        Session.waitToast("交易密码错误");
        Support.settle(2000);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPartlyFailedSwitchIsExplainedAndTheScreenClosesWithItsResult() {
        backend.leaveInLoan(4, 1500); // the month product takes only part of the order
        TransferProductActivity screen = switchInto(1);
        screen.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");

        // A partial switch is reported in a dialog, not a toast; confirming it still closes the
        // screen with RESULT_OK.
        Support.waitUntil(() -> Support.dialogWith(R.id.tv_title) != null);
        Dialog failed = Support.dialogWith(R.id.tv_title);
        assertEquals("转让失败", ((TextView) failed.findViewById(R.id.tv_title)).getText().toString());
        failed.findViewById(R.id.btn_confirm).performClick();
        Support.settle(2000);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aFailedSwitchIsToldAndTheScreenClosesWithoutAResult() {
        backend.leaveInLoan(4, 500); // below the month product's minimum: nothing can move
        TransferProductActivity screen = switchInto(1);
        screen.findViewById(R.id.tv_switch_confirm).performClick();
        Support.enterTradePassword("123456");

        Session.waitToast("转投失败，年无忧暂无可投额度，资金仍在原订单中");
        Support.settle(2000);
        assertTrue(screen.isFinishing());
        // With nothing moved, the screen closes with RESULT_CANCELED instead.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsSent() {
        TransferProductActivity screen = switchInto(1);
        // This click clears the agreement tick, as the final assertion checks, so confirm is
        // refused with a toast.
        screen.findViewById(R.id.img_select_agreement).performClick();
        screen.findViewById(R.id.tv_switch_confirm).performClick();

        assertEquals("请同意借款合同和投资管理服务协议", Support.toast());
        assertFalse(screen.findViewById(R.id.img_select_agreement).isSelected());
    }

    @Test
    public void withoutATradePasswordTheUserIsSentToSetOne() {
        TransferProductActivity screen = switchInto(1);
        SharePreferenceUtil.saveIntDataToSp("tradepassword", 0); // as stored for a user who has set none

        // With no trade password stored, clicking confirm starts the set-password screen instead
        // of the pad.
        assertEquals(SetModifyDetailActivity.class, Support.open(screen, R.id.tv_switch_confirm).getClass());
    }

    @Test
    public void theLoanContractAndTheServiceAgreementOpen() {
        TransferProductActivity screen = switchInto(1);
        String money = Support.text(screen, R.id.tv_switch_money);

        Activity contract = Support.open(screen, R.id.tv_loan_agreement);
        assertEquals(LoanContractNewActivity.class, contract.getClass());
        // Waits until the web view has loaded a URL at all before comparing it.
        Support.waitUntil(() -> Shadows.shadowOf((android.webkit.WebView) contract.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        // The contract URL is the backend's base, the contract path, the amount exactly as the
        // screen shows it, and bcid 4.
        assertEquals(backend.baseUrl() + "/bids/bids_contract&bidsmoney=" + money + "&bcid=4",
                Shadows.shadowOf((android.webkit.WebView) contract.findViewById(R.id.webview)).getLastLoadedUrl());

        // The service-agreement link opens its own screen.
        assertEquals(InvestmentServiceActivity.class, Support.open(screen, R.id.tv_management_service).getClass());
    }

    @Test
    public void anOrderNearItsEndIsPaidBackToTheBalance() {
        backend.advanceDays(45); // 5 days before the end: the row offers payback instead
        ListView rows = seasonOrders();
        View row = rows.getAdapter().getView(0, null, rows);
        TextView action = row.findViewById(R.id.btn_switch);
        // Near its end the order's button carries the payback label instead.
        assertEquals("回款", action.getText().toString());

        action.performClick();
        // Payback asks for confirmation in a dialog, found by its content view.
        Dialog confirm = Support.dialogWith(R.id.tv_content);
        confirm.findViewById(R.id.btn_confirm).performClick();

        Session.waitToast("回款成功");
        // After payback the order leaves the season list, which empties.
        Support.waitUntil(() -> rows.getAdapter().getCount() == 0);
    }
}
