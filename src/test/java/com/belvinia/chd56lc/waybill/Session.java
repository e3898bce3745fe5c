package com.belvinia.chd56lc.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.ui.activity.LoginActivity;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the waybill tests share: logging in through the real LoginActivity, opening screens, reading them. */
final class Session {

    static final String DRIVER = "13800000003";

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

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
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

    /** Taps the filter view and then the row of the drop-down list it opens. */
    static void pick(Activity a, int filter, int position) {
        a.findViewById(filter).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }
}
