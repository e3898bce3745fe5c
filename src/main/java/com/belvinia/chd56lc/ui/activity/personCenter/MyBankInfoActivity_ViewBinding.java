/*
 * Uses ButterKnife to connect the bank info screen's views to the activity, and sends taps on the
 * add-bank and unbind-bank views to one shared onClick handler. The constructor looks up each
 * required view under a root view and fails fast on a missing id or a wrong type. It keeps its own
 * references to the two clickable views so unbind can remove their listeners after the activity's
 * fields are cleared. unbind works once per binding.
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

public class MyBankInfoActivity_ViewBinding implements Unbinder {
  private MyBankInfoActivity target;

  private View tvAddBankView;

  private View tvUnbindBankView;

  @UiThread
  public MyBankInfoActivity_ViewBinding(MyBankInfoActivity target) {
    // Searches from the window decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankInfoActivity_ViewBinding(final MyBankInfoActivity target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivSmallBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_small_bank_icon, "field 'ivSmallBankIcon'", ImageView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.ivBigBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_big_bank_icon, "field 'ivBigBankIcon'", LinearLayout.class);
    target.llUnbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'llUnbind'", LinearLayout.class);
    View view;
    // Both clickable views pass the tapped view p0 to the same onClick, so the handler must tell
    // them apart from the view it is given.
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different type.
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", ImageView.class);
    tvAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind_bank, "field 'tvUnbindBank' and method 'onClick'");
    target.tvUnbindBank = Utils.castView(view, R.id.tv_unbind_bank, "field 'tvUnbindBank'", TextView.class);
    tvUnbindBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    target.tvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_hint, "field 'tvBankHint'", TextView.class);
    // vwLine is bound as a plain View, so no cast is made and any view type in the layout is
    // accepted.
    target.vwLine = Utils.findRequiredView(source, R.id.vw_line, "field 'vwLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.ivSmallBankIcon = null;
    target.tvBankInfo = null;
    target.ivBigBankIcon = null;
    target.llUnbind = null;
    target.tvAddBank = null;
    target.tvUnbindBank = null;
    target.tvContactUs = null;
    target.tvBankHint = null;
    target.vwLine = null;

    // The listeners are removed last, through the binding's own stored view references, because
    // the activity's fields are already null by this point.
    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
    tvUnbindBankView.setOnClickListener(null);
    tvUnbindBankView = null;
  }
}
