package com.belvinia.chd56lc.waybill;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What the waybill tests share: reading screens, the toast, and the filters' drop-down lists. */
final class Session {

    static final String DRIVER = "13800000003";

    private Session() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the filter view and then the row of the drop-down list it opens. */
    static void pick(Activity a, int filter, int position) {
        a.findViewById(filter).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }
}
