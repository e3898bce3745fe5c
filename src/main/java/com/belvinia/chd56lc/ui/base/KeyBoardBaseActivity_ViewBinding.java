/*
 * Links the activity's baseView field to the LinearLayout with id base_view found under a source
 * view, and clears that field again when unbind is called.
 */
package com.belvinia.chd56lc.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class KeyBoardBaseActivity_ViewBinding implements Unbinder {
  private KeyBoardBaseActivity target;

  @UiThread
  public KeyBoardBaseActivity_ViewBinding(KeyBoardBaseActivity target) {
    // With no source given, the search starts at the window's decor view, so this must run after
    // the activity's content is set, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyBoardBaseActivity_ViewBinding(KeyBoardBaseActivity target, View source) {
    this.target = target;

    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyBoardBaseActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseView = null;
  }
}
