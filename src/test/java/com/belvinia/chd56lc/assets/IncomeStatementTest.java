/*
 * Checks the statement screen for a transferred order, opened directly with the serialized record
 * it reads instead of through the transfer history. The helper redeems the day product's first
 * order and moves the backend clock one day on. It then takes the first redeemList record and
 * hands it to IncomeStatementActivity as the data extra. Tests compare the shown figures with that
 * record and check where the screen's two buttons lead.
 */
package com.belvinia.chd56lc.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.entity.TransferDetailsInfo;
import com.belvinia.chd56lc.ui.activity.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.DepositProductDayActivity;
import com.belvinia.chd56lc.ui.activity.IncomeStatementActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IncomeStatementTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The statement of a transferred day order, built with the intent the transfer history's row sends
     * (that history asks for bids_id -1, "all products", which the backend's redeemList reads as a product).
     */
    private Activity statementOfTransferredDayOrder() {
        // Logging in must come first, because Session.data sends the stored account.
        Session.login();
        String dayOrder = Session.data(backend, "/user/bids_income", "bids_id", "3").getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsString();
        // Redeems the first order of product 3, the day product.
        Session.data(backend, "/user/redeem", "order_id", dayOrder);
        // One simulated day passes before the record list is read.
        backend.advanceDays(1);
        // No bids_id is sent, and the first record is taken as the redeemed order.
        JsonObject record = Session.data(backend, "/user/redeemList").getAsJsonArray("list").get(0).getAsJsonObject();
        Bundle extras = new Bundle();
        // The record travels as a Serializable TransferDetailsInfo.ListBean built from the backend
        // JSON by Gson. Its field names therefore have to match the backend's keys for the figures
        // to arrive.
        extras.putSerializable("data", new Gson().fromJson(record, TransferDetailsInfo.ListBean.class));
        return Support.open(new Intent(RuntimeEnvironment.getApplication(), IncomeStatementActivity.class).putExtras(extras));
    }

    @Test
    public void theStatementShowsTheRecordsFigures() {
        Activity statement = statementOfTransferredDayOrder();
        // Reads the list again. Nothing changes between the helper's read and this one, so it is
        // the same first record.
        JsonObject record = Session.data(backend, "/user/redeemList").getAsJsonArray("list").get(0).getAsJsonObject();

        assertEquals(IncomeStatementActivity.class, statement.getClass());
        assertEquals(record.get("bidsmoney").getAsString(), Session.text(statement, R.id.tv_accumulative_transfer));
        assertEquals(record.get("redeem_amount").getAsString(), Session.text(statement, R.id.tv_rransfer_funds));
        assertEquals(record.get("income_amount").getAsString(), Session.text(statement, R.id.tv_income_amount));
        assertEquals(record.get("invest_date").getAsString(), Session.text(statement, R.id.tv_date));
    }

    @Test
    public void investAgainAndTheProductPageFollowTheRecordsProduct() {
        Activity statement = statementOfTransferredDayOrder();
        statement.findViewById(R.id.tv_make_money).performClick();
        Intent deposit = Shadows.shadowOf(statement).getNextStartedActivity();
        statement.findViewById(R.id.tv_view_products).performClick();
        Intent page = Shadows.shadowOf(statement).getNextStartedActivity();

        assertEquals(DepositProductDayActivity.class.getName(), deposit.getComponent().getClassName());
        // The deposit screen follows the record's product, 3.
        assertEquals("3", deposit.getStringExtra("bids_id"));
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // The product page address ends with the record's bids_id.
        assertEquals("https://finance.example/bids/bids_detail/bids_id/3", page.getStringExtra("URL"));
    }
}
