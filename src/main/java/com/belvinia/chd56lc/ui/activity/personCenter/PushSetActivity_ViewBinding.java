/*
 * Uses ButterKnife to attach the push settings screen's six checkboxes and its ntvTransStyle view
 * to the activity, and sends taps on that view to the activity's no-argument onClick. The
 * constructor resolves every view from a root view in one pass. unbind clears the activity's
 * fields and the view's listener, and it can run only once per binding.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.NewTwoSideTextView;

public class PushSetActivity_ViewBinding implements Unbinder {
  private PushSetActivity target;

  private View ntvTransStyleView;

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    // The search root defaults to the window decor view, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a CheckBox, so a layout change
    // fails here rather than as a later null.
    target.cbRecharge = Utils.findRequiredViewAsType(source, R.id.cb_recharge, "field 'cbRecharge'", CheckBox.class);
    target.cbWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.cb_withdraw_deposit, "field 'cbWithdrawDeposit'", CheckBox.class);
    target.cbInvestment = Utils.findRequiredViewAsType(source, R.id.cb_investment, "field 'cbInvestment'", CheckBox.class);
    target.cbDividendPayout = Utils.findRequiredViewAsType(source, R.id.cb_dividend_payout, "field 'cbDividendPayout'", CheckBox.class);
    target.cbReturnedMoney = Utils.findRequiredViewAsType(source, R.id.cb_returned_money, "field 'cbReturnedMoney'", CheckBox.class);
    target.cbAssignmentDebt = Utils.findRequiredViewAsType(source, R.id.cb_assignment_debt, "field 'cbAssignmentDebt'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ntv_trans_style, "field 'ntvTransStyle' and method 'onClick'");
    target.ntvTransStyle = Utils.castView(view, R.id.ntv_trans_style, "field 'ntvTransStyle'", NewTwoSideTextView.class);
    ntvTransStyleView = view;
    // onClick takes no argument, so the handler cannot see which view was tapped; ntvTransStyle is
    // the only view wired to it here.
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
    PushSetActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws rather than
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRecharge = null;
    target.cbWithdrawDeposit = null;
    target.cbInvestment = null;
    target.cbDividendPayout = null;
    target.cbReturnedMoney = null;
    target.cbAssignmentDebt = null;
    target.ntvTransStyle = null;

    // Detaching the listener releases the reference the anonymous listener holds to the activity.
    ntvTransStyleView.setOnClickListener(null);
    ntvTransStyleView = null;
  }
}
