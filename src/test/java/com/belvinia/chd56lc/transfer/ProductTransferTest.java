/*
 * Exercises the month-holding transfer flow. Each test reaches TransferListActivity through
 * transferList, taps a row, and opens ProductTransferActivity from the next-step button. The
 * backend started in setUp keeps its state for the whole test. That lets
 * chooseAHoldingAndApplyToTransferIt see the transferred holding leave the list, and
 * anOrderAlreadyBeingTransferredIsRefused be refused on a second try. tearDown stops the backend
 * after each test.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.ui.activity.ProductTransferActivity;
import com.belvinia.chd56lc.ui.activity.TransferListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Assets, month holdings, "transfer": choose a holding (TransferListActivity) and apply (ProductTransferActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProductTransferTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Support.startBackend();
        main = Support.assetsTab(Session.DEMO);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity transferList() {
        // Two hops: the month-holdings area on the assets tab opens a screen whose transfer button
        // opens the list. The class check fails fast if that route changes.
        Activity list = Support.open(Support.open(main, R.id.lly_asstes_month), R.id.tv_transfer);
        assertEquals(TransferListActivity.class, list.getClass());
        return list;
    }

    @Test
    public void chooseAHoldingAndApplyToTransferIt() {
        Activity list = transferList();
        Session.tapRow(list.findViewById(R.id.lv_item), 0);
        Activity transfer = Support.open(list, R.id.tv_next_step);
        assertEquals(ProductTransferActivity.class, transfer.getClass());
        // The rate text appearing shows the holding's details have loaded before the amount is
        // checked.
        Support.waitUntil(() -> Session.shows(transfer, "8.00%"));
        assertTrue(Session.shows(transfer, "10026.28"));
        transfer.findViewById(R.id.cb_agree).performClick(); // without the agreement, confirm takes no taps
        assertTrue(!transfer.findViewById(R.id.btn_confirm).isClickable());
        // The agreement starts ticked. The first click above unticked it, and this one ticks it
        // again, so the confirm below is accepted.
        transfer.findViewById(R.id.cb_agree).performClick();

        transfer.findViewById(R.id.btn_confirm).performClick();
        Support.waitUntil(transfer::isFinishing);
        assertEquals("申请转让成功", Support.toast());

        // the holding is now being transferred and no longer offered
        ListView rows = transferList().findViewById(R.id.lv_item);
        // A new list screen is opened here, so the test waits for its adapter before counting
        // rows.
        Support.waitUntil(() -> rows.getAdapter() != null);
        // Zero rows means the holding just transferred was the only one offered in this data.
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void nextStepWithoutAChosenHoldingStaysOnTheList() {
        Activity list = transferList();
        ListView rows = list.findViewById(R.id.lv_item);
        // The list must have rows first, so staying put shows the missing choice, not an empty
        // list, blocks the next step.
        Support.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);

        list.findViewById(R.id.tv_next_step).performClick();

        // No activity was started and the list did not close.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        assertTrue(!list.isFinishing());
    }

    @Test
    public void theTransferAgreementOpensInTheWebScreen() {
        Activity list = transferList();
        Session.tapRow(list.findViewById(R.id.lv_item), 0);
        Activity transfer = Support.open(list, R.id.tv_next_step);

        Activity web = Support.open(transfer, R.id.transfer_letter);

        assertEquals(CommonWebActivity.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("URL").endsWith("/bids/redeem_letter"));
    }

    @Test
    public void anOrderAlreadyBeingTransferredIsRefused() {
        Activity list = transferList();
        Session.tapRow(list.findViewById(R.id.lv_item), 0);
        list.findViewById(R.id.tv_next_step).performClick();
        // The intent is captured instead of opened directly, so the same order can be launched in
        // two transfer screens.
        Intent sent = Shadows.shadowOf(list).getNextStartedActivity();
        Activity first = Support.open(sent);
        // The agreement starts ticked, so confirm works without touching it.
        first.findViewById(R.id.btn_confirm).performClick();
        Support.waitUntil(first::isFinishing);

        // the same order once more, as from a second transfer screen still open
        Activity again = Support.open(sent);
        again.findViewById(R.id.btn_confirm).performClick();

        Session.waitToast("转让失败，请检查订单是否已经转让，或者订单是否已经到期！");
        // The refused screen stays open rather than finishing.
        assertTrue(!again.isFinishing());
    }
}
