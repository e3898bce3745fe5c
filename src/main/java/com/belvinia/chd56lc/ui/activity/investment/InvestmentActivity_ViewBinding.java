/*
 * Connects an InvestmentActivity to its investment form layout. The constructor finds twenty-three
 * views by id and stores each in an activity field. Five views also get a click listener, and
 * every one of those listeners forwards to the activity's single onClick(View) method. The
 * bonuses-and-coupon row, the invest button, the plus and minus icons and the available-balance
 * row therefore all reach one handler, which must tell them apart by the view passed in. unbind
 * undoes both steps: it nulls every field and detaches every listener, and it may run only once.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class InvestmentActivity_ViewBinding implements Unbinder {
    private InvestmentActivity target;
    /**
     * Each of these five fields holds a clickable view so unbind can remove its listener.
     * rlAvailableBalanceView is held only here, because the activity has no field for that view.
     */
    private View tvBonusesAndCouponUsedView;
    private View btnInvestView;
    private View ivPlusView;
    private View ivSubtractView;
    private View rlAvailableBalanceView;

    @UiThread
    public InvestmentActivity_ViewBinding(InvestmentActivity target) {
        // Searching from the decor view means the content view must already be set; otherwise the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestmentActivity_ViewBinding(final InvestmentActivity target, View source) {
        this.target = target;

        // view is reused for each clickable view, so one lookup can be both cast into a typed
        // field and given a listener.
        View view;
        target.tvRemainRecoverableAmount = Utils.findRequiredViewAsType(source, R.id.tv_remain_recoverable_amount, "field 'tvRemainRecoverableAmount'", TextView.class);
        target.tvLockTime = Utils.findRequiredViewAsType(source, R.id.tv_lock_time, "field 'tvLockTime'", TextView.class);
        target.etInvestMoney = Utils.findRequiredViewAsType(source, R.id.et_invest_money, "field 'etInvestMoney'", EditText.class);
        target.tvExpectedEarn = Utils.findRequiredViewAsType(source, R.id.tv_expected_earn, "field 'tvExpectedEarn'", TextView.class);
        target.tvEarn1 = Utils.findRequiredViewAsType(source, R.id.tv_earn1, "field 'tvEarn1'", TextView.class);
        target.tvEarn2 = Utils.findRequiredViewAsType(source, R.id.tv_earn2, "field 'tvEarn2'", TextView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // untyped View for the listener while still storing a typed TextView. If the type is
        // wrong, castView fails with the field name in its message.
        view = Utils.findRequiredView(source, R.id.tv_bonuses_and_coupon_used, "field 'tvBonusesAndCouponUsed' and method 'onClick'");
        target.tvBonusesAndCouponUsed = Utils.castView(view, R.id.tv_bonuses_and_coupon_used, "field 'tvBonusesAndCouponUsed'", TextView.class);
        tvBonusesAndCouponUsedView = view;
        // The listener passes the clicked view p0 to onClick, so the activity identifies the
        // source by its id. The debouncing base class drops a repeat tap that arrives before the
        // previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
        target.ivAvailableBalance = Utils.findRequiredViewAsType(source, R.id.iv_available_balance, "field 'ivAvailableBalance'", ImageView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        target.tvFastPayment = Utils.findRequiredViewAsType(source, R.id.tv_fast_payment, "field 'tvFastPayment'", TextView.class);
        target.tvNeedRecharge = Utils.findRequiredViewAsType(source, R.id.tv_need_recharge, "field 'tvNeedRecharge'", TextView.class);
        target.rbFrameSelect = Utils.findRequiredViewAsType(source, R.id.rb_frame_select, "field 'rbFrameSelect'", CheckBox.class);
        target.rlNeedPay = Utils.findRequiredViewAsType(source, R.id.rl_need_pay, "field 'rlNeedPay'", RelativeLayout.class);
        target.rlSelectRechargeType = Utils.findRequiredViewAsType(source, R.id.rl_select_recharge_type, "field 'rlSelectRechargeType'", RelativeLayout.class);
        target.rlNeedRecharge = Utils.findRequiredViewAsType(source, R.id.rl_need_recharge, "field 'rlNeedRecharge'", RelativeLayout.class);
        target.tvLoanContract = Utils.findRequiredViewAsType(source, R.id.tv_loan_contract, "field 'tvLoanContract'", TextView.class);
        target.tvBonusesAndCouponName = Utils.findRequiredViewAsType(source, R.id.tv_bonuses_and_coupon_name, "field 'tvBonusesAndCouponName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_invest, "field 'btnInvest' and method 'onClick'");
        // The field is typed TextView, so btn_invest must be a TextView or a subclass such as
        // Button.
        target.btnInvest = Utils.castView(view, R.id.btn_invest, "field 'btnInvest'", TextView.class);
        btnInvestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The plus and minus icons share the same onClick, so which one was pressed is known only
        // from p0.
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onClick'");
        target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        ivPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'ivSubtract' and method 'onClick'");
        target.ivSubtract = Utils.castView(view, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
        ivSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEarnHint = Utils.findRequiredViewAsType(source, R.id.tv_earn_hint, "field 'tvEarnHint'", TextView.class);
        // rl_available_balance is bound for clicks only. Unlike tv_available_balance and
        // iv_available_balance, it gets no activity field and is not nulled in unbind.
        view = Utils.findRequiredView(source, R.id.rl_available_balance, "method 'onClick'");
        rlAvailableBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestmentActivity target = this.target;
        // A repeat unbind throws here. target is cleared before anything else, so a later call
        // sees null even if a step below fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-three fields set in the constructor are nulled here, so the activity no
        // longer holds the views.
        target.tvRemainRecoverableAmount = null;
        target.tvLockTime = null;
        target.etInvestMoney = null;
        target.tvExpectedEarn = null;
        target.tvEarn1 = null;
        target.tvEarn2 = null;
        target.tvBonusesAndCouponUsed = null;
        target.tvAvailableBalance = null;
        target.ivAvailableBalance = null;
        target.tvNeedPay = null;
        target.tvBankCard = null;
        target.tvFastPayment = null;
        target.tvNeedRecharge = null;
        target.rbFrameSelect = null;
        target.rlNeedPay = null;
        target.rlSelectRechargeType = null;
        target.rlNeedRecharge = null;
        target.tvLoanContract = null;
        target.tvBonusesAndCouponName = null;
        target.btnInvest = null;
        target.ivPlus = null;
        target.ivSubtract = null;
        target.tvEarnHint = null;

        // Each anonymous listener captures the final target parameter, so a view keeps the
        // activity reachable until its listener is removed. This step is what releases that
        // reference for all five clickable views.
        tvBonusesAndCouponUsedView.setOnClickListener(null);
        tvBonusesAndCouponUsedView = null;
        btnInvestView.setOnClickListener(null);
        btnInvestView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        ivSubtractView.setOnClickListener(null);
        ivSubtractView = null;
        rlAvailableBalanceView.setOnClickListener(null);
        rlAvailableBalanceView = null;
    }
}
