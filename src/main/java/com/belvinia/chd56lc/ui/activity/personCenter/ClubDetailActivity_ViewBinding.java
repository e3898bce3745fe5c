/*
 * Finds seven views of ClubDetailActivity under the window's decor view, including a tab layout
 * and a MyViewPager, and stores each one in the activity's fields. No click listeners are
 * attached, so unbind only nulls the same seven fields. The layout must be set before binding,
 * because a missing id or a view of the wrong type makes the lookup throw.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.MyViewPager;

public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it, and a second unbind then throws.
   */
  private ClubDetailActivity target;

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target, View source) {
    this.target = target;

    target.tvVipIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_vip_introduce, "field 'tvVipIntroduce'", TextView.class);
    // This id is written with a capital C, so the layout must declare it with exactly the same
    // spelling or the lookup throws.
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_Commission, "field 'tvTotalCommission'", TextView.class);
    target.tvNextEarn = Utils.findRequiredViewAsType(source, R.id.tv_next_earn, "field 'tvNextEarn'", TextView.class);
    target.tvCurrentInvest = Utils.findRequiredViewAsType(source, R.id.tv_current_invest, "field 'tvCurrentInvest'", TextView.class);
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", MyViewPager.class);
    target.tvInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipIntroduce = null;
    target.tvTotalCommission = null;
    target.tvNextEarn = null;
    target.tvCurrentInvest = null;
    target.tbContent = null;
    target.vpContent = null;
    target.tvInviteFriend = null;
  }
}
