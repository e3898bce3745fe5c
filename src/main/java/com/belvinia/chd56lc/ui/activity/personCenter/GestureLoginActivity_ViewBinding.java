/*
 * Uses ButterKnife to bind the gesture login screen's views into the activity's fields and to
 * route taps on the forget-password text to the activity. The constructor does every lookup at
 * once from a root view, which is the window decor view by default. unbind reverses this by
 * clearing each field and the one click listener, and it may run only once per binding.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.gestureView.LockPatternView;

public class GestureLoginActivity_ViewBinding implements Unbinder {
  private GestureLoginActivity target;

  private View tvForgetGesturePasswordView;

  @UiThread
  public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
    // The decor view is the search root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
    this.target = target;

    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.tvMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tvMessageHint'", TextView.class);
    View view;
    // The view is kept in a field of its own as well as cast onto the activity, so unbind can
    // still detach its listener after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_forget_gesture_password, "field 'tvForgetGesturePassword' and method 'forgetGesturePasswrod'");
    target.tvForgetGesturePassword = Utils.castView(view, R.id.tv_forget_gesture_password, "field 'tvForgetGesturePassword'", TextView.class);
    tvForgetGesturePasswordView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-arms, so a quick double
    // tap calls forgetGesturePasswrod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetGesturePasswrod();
      }
    });
    target.rvJump = Utils.findRequiredViewAsType(source, R.id.rl_jump, "field 'rvJump'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLoginActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatternView = null;
    target.tvMessageHint = null;
    target.tvForgetGesturePassword = null;
    target.rvJump = null;
    target.tvPhone = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps the activity reachable.
    tvForgetGesturePasswordView.setOnClickListener(null);
    tvForgetGesturePasswordView = null;
  }
}
