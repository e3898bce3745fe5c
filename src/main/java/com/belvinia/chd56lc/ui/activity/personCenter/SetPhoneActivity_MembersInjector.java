/*
 * Fills three fields of a SetPhoneActivity with objects from Dagger providers: the phone-change
 * presenter, the toast widget and the captcha presenter. Code holding the providers builds the
 * injector through create or the constructor and calls injectMembers on each activity.
 * injectMembers only pulls one value from each provider and hands it to the matching static
 * setter. The setters can also be called directly with values already in hand. Each target field
 * is written directly, so it must not be private on the activity.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.ModifyPhonePresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPhoneActivity_MembersInjector implements MembersInjector<SetPhoneActivity> {
    private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;
    private final Provider<CustomToast> toastProvider;
    private final Provider<CaptchaPresenter> captchaPresenterProvider;

    public SetPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider, Provider<CustomToast> toastProvider, Provider<CaptchaPresenter> captchaPresenterProvider) {
        this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
        this.toastProvider = toastProvider;
        this.captchaPresenterProvider = captchaPresenterProvider;
    }

    public static MembersInjector<SetPhoneActivity> create(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider, Provider<CustomToast> toastProvider, Provider<CaptchaPresenter> captchaPresenterProvider) {
        return new SetPhoneActivity_MembersInjector(modifyPhonePresenterProvider, toastProvider, captchaPresenterProvider);
    }

    @Override
    public void injectMembers(SetPhoneActivity instance) {
        // get() is called on every injection, so whether two activities share a presenter depends
        // on the provider's scope, not on this class; the three assignments do not depend on each
        // other's order.
        injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
        injectToast(instance, toastProvider.get());
        injectCaptchaPresenter(instance, captchaPresenterProvider.get());
    }

    public static void injectModifyPhonePresenter(SetPhoneActivity instance, ModifyPhonePresenter modifyPhonePresenter) {
        instance.modifyPhonePresenter = modifyPhonePresenter;
    }

    public static void injectToast(SetPhoneActivity instance, CustomToast toast) {
        instance.toast = toast;
    }

    public static void injectCaptchaPresenter(SetPhoneActivity instance, CaptchaPresenter captchaPresenter) {
        instance.captchaPresenter = captchaPresenter;
    }
}
