/*
 * Binds six NewTwoSideTextView fields of a TransactionRecordActivity to views looked up by id, and
 * later clears them. The constructor does every lookup at once. unbind nulls the same fields and
 * drops the held activity, after which this object cannot be used again.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.NewTwoSideTextView;

public class TransactionRecordActivity_ViewBinding implements Unbinder {

    private TransactionRecordActivity target;

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
        // When no root view is given, the lookup starts at the window's decor view, so the ids are
        // searched across the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source
        // or the view is not of the given class. A layout mismatch therefore fails here, when the
        // views are bound.
        target.ntvTransType = Utils.findRequiredViewAsType(source, R.id.ntv_trans_type, "field 'ntvTransType'", NewTwoSideTextView.class);
        target.ntvTransObject = Utils.findRequiredViewAsType(source, R.id.ntv_trans_object, "field 'ntvTransObject'", NewTwoSideTextView.class);
        target.ntvTransMoney = Utils.findRequiredViewAsType(source, R.id.ntv_trans_money, "field 'ntvTransMoney'", NewTwoSideTextView.class);
        target.ntvTransTime = Utils.findRequiredViewAsType(source, R.id.ntv_trans_time, "field 'ntvTransTime'", NewTwoSideTextView.class);
        target.ntvVerifyTime = Utils.findRequiredViewAsType(source, R.id.ntv_verify_time, "field 'ntvVerifyTime'", NewTwoSideTextView.class);
        target.ntvTransStatus = Utils.findRequiredViewAsType(source, R.id.ntv_trans_status, "field 'ntvTransStatus'", NewTwoSideTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionRecordActivity target = this.target;
        // target also serves as the bound flag. Clearing it before the fields are nulled makes a
        // second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ntvTransType = null;
        target.ntvTransObject = null;
        target.ntvTransMoney = null;
        target.ntvTransTime = null;
        target.ntvVerifyTime = null;
        target.ntvTransStatus = null;
    }
}
