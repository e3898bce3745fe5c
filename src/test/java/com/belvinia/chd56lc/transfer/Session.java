package com.belvinia.chd56lc.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the transfer tests share: logging in through the real LoginActivity, opening screens, reading them. */
final class Session {

    static final String DEMO = "13800000001";

    private Session() {
    }

    /** Logs in with the seeded password and shows the assets tab of the MainActivity the login opens. */
    static MainActivity assetsTab(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_password_login).performClick();
        ((EditText) login.findViewById(R.id.et_password_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_password)).setText("abc12345");
        login.findViewById(R.id.tv_password_submit).performClick();
        Support.waitUntil(login::isFinishing);
        MainActivity main = (MainActivity) Support.next(login);
        main.findViewById(R.id.lly_bottom_second).performClick();
        Support.settle(1500);
        return main;
    }

    /** Clicks a view of the activity and opens the screen it starts. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        Activity next = Support.next(from);
        Support.settle(1000);
        return next;
    }

    /** Waits for the list's rows and taps one. */
    static void tapRow(ListView list, int position) {
        Support.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** From the assets tab: month holdings, transfer, the first holding, next step, confirm. Returns the transfer screen. */
    static Activity applyForMonthTransfer(MainActivity main) {
        Activity list = open(open(main, R.id.lly_asstes_month), R.id.tv_transfer);
        tapRow(list.findViewById(R.id.lv_item), 0);
        Activity transfer = open(list, R.id.tv_next_step);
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

    /** The dialog on screen that holds the view, or null. */
    static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }
}
