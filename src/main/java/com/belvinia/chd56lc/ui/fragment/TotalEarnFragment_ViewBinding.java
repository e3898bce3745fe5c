/*
 * Binds TotalEarnFragment's three TextViews and its LineChart from a root view, and sends clicks
 * on the tv_look_detail view to target.onClick(). unbind reverses all of this and can run only
 * once.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.github.mikephil.charting.charts.LineChart;

public class TotalEarnFragment_ViewBinding implements Unbinder {
  private TotalEarnFragment target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  private View view7f090259;

  @UiThread
  public TotalEarnFragment_ViewBinding(final TotalEarnFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing from the layout or the view has
    // another type.
    target.tvDueEarn = Utils.findRequiredViewAsType(source, R.id.tv_due_earn, "field 'tvDueEarn'", TextView.class);
    target.tvBeenEarn = Utils.findRequiredViewAsType(source, R.id.tv_been_earn, "field 'tvBeenEarn'", TextView.class);
    target.lcEarnTrend = Utils.findRequiredViewAsType(source, R.id.lc_invest_trend, "field 'lcEarnTrend'", LineChart.class);
    target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn, "field 'tvTotalEarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onClick'");
    view7f090259 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick.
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
    TotalEarnFragment target = this.target;
    // A second unbind finds target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDueEarn = null;
    target.tvBeenEarn = null;
    target.lcEarnTrend = null;
    target.tvTotalEarn = null;

    // Removing the listener drops the anonymous listener, which holds the fragment as target.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
  }
}
