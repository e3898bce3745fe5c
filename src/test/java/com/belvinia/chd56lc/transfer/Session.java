package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the transfer tests share: the month transfer's way, reading screens, the trade-password pad. */
final class Session {

    static final String DEMO = "13800000001";

    private Session() {
    }

    /** Waits for the list's rows and taps one. */
    static void tapRow(ListView list, int position) {
        Support.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** From the assets tab: month holdings, transfer, the first holding, next step, confirm. Returns the transfer screen. */
    static Activity applyForMonthTransfer(MainActivity main) {
        Activity list = Support.open(Support.open(main, R.id.lly_asstes_month), R.id.tv_transfer);
        tapRow(list.findViewById(R.id.lv_item), 0);
        Activity transfer = Support.open(list, R.id.tv_next_step);
        transfer.findViewById(R.id.btn_confirm).performClick();
        Support.waitUntil(transfer::isFinishing);
        return transfer;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        Support.waitUntil(() -> text.equals(toast()));
    }

    static boolean shows(Activity a, String text) {
        for (String t : Support.texts(a)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Types the digits on the trade-password pad of the dialog shown last. */
    static void typePassword(String digits) {
        Dialog pad = ShadowDialog.getLatestDialog();
        for (char c : digits.toCharArray()) {
            key(pad.getWindow().getDecorView(), String.valueOf(c)).performClick();
        }
    }

    private static View key(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = key(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
