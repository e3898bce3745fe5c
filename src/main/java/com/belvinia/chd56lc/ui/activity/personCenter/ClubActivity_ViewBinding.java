/*
 * Looks up ClubActivity's views under a source view, casts each to its declared widget type and
 * stores it in the activity's fields. Clicks on three of those views are sent to the activity's
 * single onClick(View) handler. Build the binding on the UI thread after the layout is in place,
 * because any id missing from the source view makes the lookup throw. unbind reverses the work by
 * nulling every field and detaching the three listeners, and it may run only once per binding.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class ClubActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, so a null value marks bindings that are
   * already cleared.
   */
  private ClubActivity target;

  /**
   * Each of these three fields holds one clickable view, so unbind can still remove its listener
   * after the activity's own field has been nulled.
   */
  private View view2131296984;

  private View view2131296511;

  private View view2131296509;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(final ClubActivity target, View source) {
    this.target = target;

    View view;
    target.ivCondition1 = Utils.findRequiredViewAsType(source, R.id.iv_condition1, "field 'ivCondition1'", ImageView.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", TextView.class);
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_condition2, "field 'ivCondition2'", ImageView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", TextView.class);
    target.ivCondition3 = Utils.findRequiredViewAsType(source, R.id.iv_condition3, "field 'ivCondition3'", ImageView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_condition3, "field 'tvCondition3'", TextView.class);
    // Lookup and cast are two steps here because the same view is also kept as a plain View for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_vip_apply, "field 'tvVipApply' and method 'onClick'");
    target.tvVipApply = Utils.castView(view, R.id.tv_vip_apply, "field 'tvVipApply'", TextView.class);
    view2131296984 = view;
    // All three listeners call the same onClick(View), so the activity must tell them apart by the
    // id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onClick'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_immediate_investment, "field 'llImmediateInvestment' and method 'onClick'");
    target.llImmediateInvestment = Utils.castView(view, R.id.ll_immediate_investment, "field 'llImmediateInvestment'", LinearLayout.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the listener fields,
    // which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCondition1 = null;
    target.tvCondition1 = null;
    target.ivCondition2 = null;
    target.tvCondition2 = null;
    target.ivCondition3 = null;
    target.tvCondition3 = null;
    target.tvVipApply = null;
    target.llInviteFriend = null;
    target.llImmediateInvestment = null;
    target.tvInviteFriend = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, and those
    // listeners hold the activity.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
