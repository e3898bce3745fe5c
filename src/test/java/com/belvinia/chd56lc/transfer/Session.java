/*
 * Static helpers that transfer tests share for driving screens and checking results. Screens are
 * opened through Support by tapping view ids. Each step waits on a polled condition before
 * continuing. The backend state is then checked by posting as the stored user account and parsing
 * the Gson reply. Toasts and on-screen texts are matched against the expected strings.
 */
package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MainActivity;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


/** What the transfer tests share: the month transfer's way, reading screens, the trade-password pad. */
final class Session {

    static final String DEMO = "13800000001";

    private Session() {
    }

    /** Waits for the list's rows and taps one. */
    static void tapRow(ListView list, int position) {
        // The count must exceed position, or getView below would have no row to build for the
        // click.
        Support.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // A fresh row view is built with no recycled view, and the position doubles as the item
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** From the assets tab: month holdings, transfer, the first holding, next step, confirm. Returns the transfer screen. */
    static Activity applyForMonthTransfer(MainActivity main) {
        // The inner open reaches month holdings, and the outer one reaches the transfer list.
        Activity list = Support.open(Support.open(main, R.id.lly_asstes_month), R.id.tv_transfer);
        tapRow(list.findViewById(R.id.lv_item), 0);
        Activity transfer = Support.open(list, R.id.tv_next_step);
        transfer.findViewById(R.id.btn_confirm).performClick();
        // Confirming is expected to close the transfer screen, so this blocks until it is
        // finishing.
        Support.waitUntil(transfer::isFinishing);
        return transfer;
    }

    /** The backend's holding of the product with the amount (as /user/bids_income lists it), or null. */
    static JsonObject holding(String bidsId, String amount) {
        JsonObject answer = new JsonParser().parse(Support.postAsUser("/user/bids_income",
                "account", SharePreferenceUtil.getAccount(), "bids_id", bidsId)).getAsJsonObject();
        // A missing data or list member throws an exception rather than returning null.
        for (JsonElement row : answer.getAsJsonObject("data").getAsJsonArray("list")) {
            // Amounts match only as exact strings, so "100" does not match "100.00"; the first
            // matching row wins.
            if (amount.equals(row.getAsJsonObject().get("bidsmoney").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static void waitToast(String text) {
        Support.waitUntil(() -> text.equals(Support.toast()));
    }

    static boolean shows(Activity a, String text) {
        for (String t : Support.texts(a)) {
            // Substring match, so "100" also matches a text reading "1000".
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
