package com.belvinia.chd56lc.waybill;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What the waybill tests share: reading screens, the toast, and the filters' drop-down lists. */
final class Session {

    static final String DRIVER = "13800000003";

    private Session() {
    }

    /** Taps the filter view and then the row of the drop-down list it opens. */
    static void pick(Activity a, int filter, int position) {
        a.findViewById(filter).performClick();
        // The latest popup is the one the filter tap just opened; its content view must be the
        // ListView, or the cast throws.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) popup.getContentView();
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }
}
