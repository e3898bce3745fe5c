/*
 * Looks up four views of the phone-change screen by id and stores them in SetPhoneActivity's
 * fields, on top of what the KeyBoardBaseActivity binding already binds. unbind clears these
 * fields and then lets the parent clear its own.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.KeyBoardBaseActivity_ViewBinding;

public class SetPhoneActivity_ViewBinding extends KeyBoardBaseActivity_ViewBinding {
    private SetPhoneActivity target;

    @UiThread
    public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
        // With no root given, the window's decor view is the root, so every id is searched across
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPhoneActivity_ViewBinding(SetPhoneActivity target, View source) {
        // The parent binds first, so its fields are already set before this subclass's four
        // lookups run.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        // tvConfirm is bound to the tv_password_submit id, not to an id matching its own name.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_password_submit, "field 'tvConfirm'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        SetPhoneActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetVerifyCode = null;
        target.etVerificationCode = null;
        target.tvConfirm = null;
        target.etPhone = null;

        // The parent's fields are cleared last, after this subclass's own fields.
        super.unbind();
    }
}
