/*
 * Connects the tv_debt_sign view of a DebtSignActivity to the activity's no-argument onClick and
 * removes that listener on unbind. The view is not stored in the activity. Only this object keeps
 * it, so unbind can find it again.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class DebtSignActivity_ViewBinding implements Unbinder {
    private DebtSignActivity target;
    /**
     * This is the only reference to the clicked view, kept so unbind can detach the listener it
     * installed.
     */
    private View tvDebtSignView;

    @UiThread
    public DebtSignActivity_ViewBinding(DebtSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DebtSignActivity_ViewBinding(final DebtSignActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_debt_sign, "method 'onClick'");
        tvDebtSignView = view;
        // The debouncing base class drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap fires onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DebtSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        tvDebtSignView.setOnClickListener(null);
        tvDebtSignView = null;
    }
}
