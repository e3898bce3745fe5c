/*
 * Binds six views of CreateGestureActivity, including the lock pattern indicator and pattern view,
 * into the activity's fields. It attaches one click listener, on tv_jump, that calls the
 * activity's no-argument onClick. tv_jump is kept in no activity field. Only this binding holds
 * it, in view2131296846, so unbind can still detach the listener. unbind nulls the six fields,
 * removes that listener, and throws if called a second time.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.widget.gestureView.LockPatternIndicator;
import com.belvinia.chd56lc.widget.gestureView.LockPatternView;

public class CreateGestureActivity_ViewBinding implements Unbinder {
  private CreateGestureActivity target;

  private View view2131296846;

  @UiThread
  public CreateGestureActivity_ViewBinding(CreateGestureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGestureActivity_ViewBinding(final CreateGestureActivity target, View source) {
    this.target = target;

    View view;
    // The layout id is lockPatterIndicator, while the field is lockPatternIndicator. The layout
    // must use the id's spelling.
    target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatterIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.tvMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tvMessageHint'", TextView.class);
    target.rlJump = Utils.findRequiredViewAsType(source, R.id.rl_jump, "field 'rlJump'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The lookup's description names only the method, because the view is not stored in any
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on. With only one bound listener, the activity's
        // handler needs no view to know the source.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGestureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatternIndicator = null;
    target.lockPatternView = null;
    target.tvMessageHint = null;
    target.rlJump = null;
    target.llBack = null;
    target.tvPhone = null;

    // The view is reached through the binding's own field, since no activity field holds it.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
  }
}
