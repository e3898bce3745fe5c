/*
 * Binds fourteen views of the withdraw screen to WithdrawDepositActivity fields and sends clicks
 * on four of them to the activity's single onClick. Those four are the big-recharge text, the
 * balance-next text, the look-detail row and the watch text, and onClick receives the clicked
 * view. Unlike the phone screen's binding, this one implements Unbinder itself with no parent
 * binding. The activity must stay bound only between construction and unbind; unbind nulls every
 * field and detaches the four listeners.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses that to reject a second call.
     */
    private WithdrawDepositActivity target;

    /**
     * The clickable views are kept here apart from the activity's fields, so unbind can still
     * reach them to remove listeners after those fields are nulled.
     */
    private View tvBigRechargeView;
    private View tvBalanceNextView;
    private View llLookDetailView;
    private View tvWatchView;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        // The decor view as root lets the lookups search the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
        this.target = target;

        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.ivSmallBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_bank_icon, "field 'ivSmallBankIcon'", ImageView.class);
        target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
        // vwLine is kept as a plain View, so it needs no type check.
        target.vwLine = Utils.findRequiredView(source, R.id.vw_line, "field 'vwLine'");
        target.tvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_hint, "field 'tvBankHint'", TextView.class);
        // The field named ivBigBankIcon is bound as a LinearLayout, so its declared type must
        // accept one or this line throws.
        target.ivBigBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_big_bank_icon, "field 'ivBigBankIcon'", LinearLayout.class);
        // The view is found once as a plain View, then cast for the field and kept for its
        // listener; the message names both the field and onClick so a missing id reports both
        // uses.
        View view = Utils.findRequiredView(source, R.id.tv_big_recharge, "field 'tvBigRecharge' and method 'onClick'");
        target.tvBigRecharge = Utils.castView(view, R.id.tv_big_recharge, "field 'tvBigRecharge'", TextView.class);
        tvBigRechargeView = view;
        // ButterKnife's debouncing listener ignores further clicks from any debouncing listener
        // until the main thread re-enables them, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // The same local variable is reused for each clickable view; its earlier value is already
        // saved in tvBigRechargeView.
        view = Utils.findRequiredView(source, R.id.tv_balance_next, "field 'tvBalanceNext' and method 'onClick'");
        target.tvBalanceNext = Utils.castView(view, R.id.tv_balance_next, "field 'tvBalanceNext'", TextView.class);
        tvBalanceNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvWithdrawRule = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_rule, "field 'tvWithdrawRule'", TextView.class);
        target.tvHanding = Utils.findRequiredViewAsType(source, R.id.tv_handing, "field 'tvHanding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_look_detail, "field 'llLookDetail' and method 'onClick'");
        target.llLookDetail = Utils.castView(view, R.id.ll_look_detail, "field 'llLookDetail'", LinearLayout.class);
        llLookDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_watch, "field 'tvWatch' and method 'onClick'");
        target.tvWatch = Utils.castView(view, R.id.tv_watch, "field 'tvWatch'", TextView.class);
        tvWatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Subclasses that override unbind must still call this method so these fields and listeners
     * are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        WithdrawDepositActivity target = this.target;
        // Calling unbind twice throws rather than nulling views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so code touching them
        // after unbind gets null.
        target.tvBankName = null;
        target.ivSmallBankIcon = null;
        target.tvBankInfo = null;
        target.vwLine = null;
        target.tvBankHint = null;
        target.ivBigBankIcon = null;
        target.tvBigRecharge = null;
        target.tvType = null;
        target.etMoney = null;
        target.tvBalanceNext = null;
        target.tvWithdrawRule = null;
        target.tvHanding = null;
        target.llLookDetail = null;
        target.tvWatch = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // capture the activity; nulling the saved views then lets the binding release them too.
        tvBigRechargeView.setOnClickListener(null);
        tvBigRechargeView = null;
        tvBalanceNextView.setOnClickListener(null);
        tvBalanceNextView = null;
        llLookDetailView.setOnClickListener(null);
        llLookDetailView = null;
        tvWatchView.setOnClickListener(null);
        tvWatchView = null;
    }
}
