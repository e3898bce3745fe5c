/*
 * Looks up eight views of an OrderDetailDetailActivity by id, stores them in its fields, and
 * clears them again on unbind. All binding happens in the constructor. The target reference kept
 * here is the only state, and unbind relies on it to run just once per binding.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.ScrollListView;
import com.github.mikephil.charting.charts.LineChart;

public class OrderDetailDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below throw.
   */
  @UiThread
  public OrderDetailDetailActivity_ViewBinding(OrderDetailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailDetailActivity_ViewBinding(OrderDetailDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source hierarchy or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.llyIncomeTrend = Utils.findRequiredViewAsType(source, R.id.lly_income_trend, "field 'llyIncomeTrend'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv_year_rate = Utils.findRequiredViewAsType(source, R.id.tv_year_rate, "field 'tv_year_rate'", TextView.class);
    target.rlAssignDebt = Utils.findRequiredViewAsType(source, R.id.rl_assign_debt, "field 'rlAssignDebt'", RelativeLayout.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ScrollListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNoData'", LinearLayout.class);
    target.slData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'slData'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.llyIncomeTrend = null;
    target.tv1 = null;
    target.tv_year_rate = null;
    target.rlAssignDebt = null;
    target.lvDetail = null;
    target.llNoData = null;
    target.slData = null;
  }
}
