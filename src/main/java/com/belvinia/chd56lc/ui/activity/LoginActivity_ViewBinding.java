/*
 * ButterKnife-style view binding for LoginActivity: the constructor looks up nine views under the
 * given source view by resource id and stores each in the matching field of the target activity,
 * and unbind() later sets those same fields to null. One binding object serves one target, and
 * unbind() may be called only once.
 */
package com.belvinia.chd56lc.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent from source or the view is
        // not of the requested class; the quoted field name is used only in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvRegisterGolden = Utils.findRequiredViewAsType(source, R.id.tv_register_golden, "field 'tvRegisterGolden'", TextView.class);
        target.tvCheckPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_check_phone1, "field 'tvCheckPhone1'", TextView.class);
        target.tvCheckPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_phone, "field 'tvCheckPhone'", TextView.class);
        target.tvCheckPassword = Utils.findRequiredViewAsType(source, R.id.tv_check_password, "field 'tvCheckPassword'", TextView.class);
        target.btnPasswordLogin = Utils.findRequiredViewAsType(source, R.id.btn_password_login, "field 'btnPasswordLogin'", RelativeLayout.class);
        target.ivPasswordLogin = Utils.findRequiredViewAsType(source, R.id.iv_password_login, "field 'ivPasswordLogin'", ImageView.class);
        target.btnSmsLogin = Utils.findRequiredViewAsType(source, R.id.btn_sms_login, "field 'btnSmsLogin'", RelativeLayout.class);
        target.ivSmsLogin = Utils.findRequiredViewAsType(source, R.id.iv_sms_login, "field 'ivSmsLogin'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind(), so a second call lands here and throws
        // instead of clearing fields on nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvRegisterGolden = null;
        target.tvCheckPhone1 = null;
        target.tvCheckPhone = null;
        target.tvCheckPassword = null;
        target.btnPasswordLogin = null;
        target.ivPasswordLogin = null;
        target.btnSmsLogin = null;
        target.ivSmsLogin = null;

        // Dropping the target reference lets the activity be collected and marks this binding as
        // used.
        this.target = null;
    }
}
