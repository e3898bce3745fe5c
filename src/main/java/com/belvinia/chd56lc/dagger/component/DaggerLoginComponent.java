package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.LoginModule;
import com.belvinia.chd56lc.dagger.modules.LoginModule_ProvideCaptchaPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.LoginModule_ProvideLoginInfoModelFactory;
import com.belvinia.chd56lc.dagger.modules.LoginModule_ProvideLoginPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.LoginPresenter;
import com.belvinia.chd56lc.ui.activity.base.LoginActivity;
import com.belvinia.chd56lc.ui.activity.base.LoginActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginActivity;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginSetPassWordActivity;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginSetPassWordActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
    private AppComponent appComponent;
    private LoginModule loginModule;

    private DaggerLoginComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fetches the login info model from the module and hands it to the module's presenter
     * provider. Both calls repeat each time this getter is used.
     */
    private LoginPresenter getLoginPresenter() {
        return LoginModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginModule, LoginModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(loginModule));
    }

    private CaptchaPresenter getCaptchaPresenter() {
        // Unlike the login presenter, this one depends on AppComponent. A null Retrofit throws
        // NullPointerException with the message shown, which aborts the injection in progress.
        return LoginModule_ProvideCaptchaPresenterFactory.proxyProvideCaptchaPresenter(loginModule, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.loginModule = builder.loginModule;

    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(SecondLoginSetPassWordActivity secondLoginSetPassWordActivity) {
        injectSecondLoginSetPassWordActivity(secondLoginSetPassWordActivity);
    }

    @Override
    public void inject(SecondLoginActivity secondLoginActivity) {
        injectSecondLoginActivity(secondLoginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // Members are set in order: toast, then login presenter, then captcha presenter. If a
        // later step throws, the earlier fields stay set on the activity. The two presenters come
        // from separate module calls.
        LoginActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
        LoginActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
        return instance;
    }

    private SecondLoginSetPassWordActivity injectSecondLoginSetPassWordActivity(SecondLoginSetPassWordActivity instance) {
        // This screen gets no captcha presenter, so Retrofit is not read for it. The presenter is
        // set before the toast.
        SecondLoginSetPassWordActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
        SecondLoginSetPassWordActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SecondLoginActivity injectSecondLoginActivity(SecondLoginActivity instance) {
        // The captcha presenter goes first, so a null Retrofit stops injection before the login
        // presenter or toast is set.
        SecondLoginActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
        SecondLoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
        SecondLoginActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private LoginModule loginModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module, then the AppComponent. A missing one throws IllegalStateException
         * with a message such as the LoginModule canonical name followed by " must be set".
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // Null is rejected at once with NullPointerException. A second call replaces the
            // earlier module.
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
