/*
 * Binds views from the activity's layout into the activity's fields and attaches click handling,
 * then releases all of it again in unbind. The constructor looks up each id under the source view,
 * stores the view on the target, and for four ids installs a debounced listener that forwards the
 * click to the activity's single onClick. The binding keeps its own references to those four
 * clickable views so unbind can detach their listeners. The binding must be created after the
 * layout is in place, and unbind may run only once; a second call throws.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.MyProgressBar;
import com.belvinia.chd56lc.widget.MyViewPager1;
import com.belvinia.chd56lc.widget.SpringScrollView;

public class InvestmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared and is the guard
   * unbind checks.
   */
  private InvestmentDetailActivity target;

  /**
   * The four View fields keep the clicked views so unbind can remove their listeners; btn_counter
   * and ll_right have no field on the activity, so these references are the only handle on them.
   */
  private View btnObjectDetailView;

  private View btnInvestView;

  private View btnCounterView;

  private View llRightView;

  @UiThread
  public InvestmentDetailActivity_ViewBinding(InvestmentDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the window can be found; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestmentDetailActivity_ViewBinding(final InvestmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType finds the id under source and casts it; a missing view or a
    // view of another type throws IllegalStateException, and the quoted description names the
    // field in that message.
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layoutAll, "field 'layoutAll'", RelativeLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.tvProductRate = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'tvProductRate'", TextView.class);
    target.tvSurplusFund = Utils.findRequiredViewAsType(source, R.id.tv_surplus_fund, "field 'tvSurplusFund'", TextView.class);
    target.mpProgress = Utils.findRequiredViewAsType(source, R.id.mp_progress, "field 'mpProgress'", MyProgressBar.class);
    target.tvLockupPeriodData = Utils.findRequiredViewAsType(source, R.id.tv_lockup_period_data, "field 'tvLockupPeriodData'", TextView.class);
    target.tvLockupPeriod = Utils.findRequiredViewAsType(source, R.id.tv_lockup_period, "field 'tvLockupPeriod'", TextView.class);
    target.tvTotalFinanceData = Utils.findRequiredViewAsType(source, R.id.tv_total_finance_data, "field 'tvTotalFinanceData'", TextView.class);
    target.tvTotalFinance = Utils.findRequiredViewAsType(source, R.id.tv_total_finance, "field 'tvTotalFinance'", TextView.class);
    target.tvInvestmentAmountData = Utils.findRequiredViewAsType(source, R.id.tv_investment_amount_data, "field 'tvInvestmentAmountData'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvValueProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_value_progress_1, "field 'tvValueProgress1'", TextView.class);
    target.llProgress2 = Utils.findRequiredViewAsType(source, R.id.ll_progress_2, "field 'llProgress2'", LinearLayout.class);
    target.tvKeyProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_key_progress_2, "field 'tvKeyProgress2'", TextView.class);
    target.tvValueProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_value_progress_2, "field 'tvValueProgress2'", TextView.class);
    target.llProgress3 = Utils.findRequiredViewAsType(source, R.id.ll_progress_3, "field 'llProgress3'", LinearLayout.class);
    target.tvKeyProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_key_progress_3, "field 'tvKeyProgress3'", TextView.class);
    target.tvValueProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_value_progress_3, "field 'tvValueProgress3'", TextView.class);
    target.llProgress4 = Utils.findRequiredViewAsType(source, R.id.ll_progress_4, "field 'llProgress4'", LinearLayout.class);
    target.tvValueProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_value_progress_5, "field 'tvValueProgress5'", TextView.class);
    target.tvMonthlyPayments = Utils.findRequiredViewAsType(source, R.id.tv_monthly_payments, "field 'tvMonthlyPayments'", TextView.class);
    target.tvKeyProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_key_progress_5, "field 'tvKeyProgress5'", TextView.class);
    // Looks up the view and casts it in two steps because the same view also gets a listener; the
    // description names both the field and the onClick method so a failure message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_object_detail, "field 'btnObjectDetail' and method 'onClick'");
    target.btnObjectDetail = Utils.castView(view, R.id.btn_object_detail, "field 'btnObjectDetail'", TextView.class);
    // Kept so unbind can clear this listener later.
    btnObjectDetailView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back on the main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same target.onClick, so the activity must tell the
        // buttons apart by view id.
        target.onClick(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ssContent1 = Utils.findRequiredViewAsType(source, R.id.ss_content1, "field 'ssContent1'", SpringScrollView.class);
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager1.class);
    target.ssContent2 = Utils.findRequiredViewAsType(source, R.id.ss_content2, "field 'ssContent2'", SpringScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_invest, "field 'btnInvest' and method 'onClick'");
    target.btnInvest = Utils.castView(view, R.id.btn_invest, "field 'btnInvest'", TextView.class);
    btnInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_product_plus_interest, "field 'tvInterest'", TextView.class);
    target.tvInterestDays = Utils.findRequiredViewAsType(source, R.id.tv_plus_interest_days, "field 'tvInterestDays'", TextView.class);
    // This view is bound only for its click; nothing is stored on the activity, so btnCounterView
    // is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_counter, "method 'onClick'");
    btnCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_right is handled like btn_counter: its listener is installed, but no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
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
    // Copies target to a local and clears the field before doing any work, so a repeated unbind
    // throws the explicit "Bindings already cleared." instead of failing partway.
    InvestmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity holding view references after unbinding; any
    // activity code that touches these fields later gets a NullPointerException.
    target.layoutAll = null;
    target.ivTitle = null;
    target.tvProductRate = null;
    target.tvSurplusFund = null;
    target.mpProgress = null;
    target.tvLockupPeriodData = null;
    target.tvLockupPeriod = null;
    target.tvTotalFinanceData = null;
    target.tvTotalFinance = null;
    target.tvInvestmentAmountData = null;
    target.tvLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.tvValueProgress1 = null;
    target.llProgress2 = null;
    target.tvKeyProgress2 = null;
    target.tvValueProgress2 = null;
    target.llProgress3 = null;
    target.tvKeyProgress3 = null;
    target.tvValueProgress3 = null;
    target.llProgress4 = null;
    target.tvValueProgress5 = null;
    target.tvMonthlyPayments = null;
    target.tvKeyProgress5 = null;
    target.btnObjectDetail = null;
    target.tvBeginTime = null;
    target.ssContent1 = null;
    target.tbContent = null;
    target.vpContent = null;
    target.ssContent2 = null;
    target.btnInvest = null;
    target.tvInterest = null;
    target.tvInterestDays = null;

    // Removing the listeners matters because each anonymous listener captures target; without
    // this, the views would keep the activity reachable.
    btnObjectDetailView.setOnClickListener(null);
    btnObjectDetailView = null;
    btnInvestView.setOnClickListener(null);
    btnInvestView = null;
    btnCounterView.setOnClickListener(null);
    btnCounterView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
