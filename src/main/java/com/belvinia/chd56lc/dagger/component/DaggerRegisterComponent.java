/*
 * Supplies the registration screens with their presenters and a toast object. The Builder gathers
 * a RegisterModule and an AppComponent, and build() requires both before constructing the
 * component. A RegisterPresenter is built from the module with a login-info model from the same
 * module. A CaptchaPresenter is built from the module with the AppComponent's Retrofit instance.
 * RegisterCheckVerifyActivity receives the toast and both presenters, while RegisterActivity
 * receives only the register presenter.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.RegisterModule;
import com.belvinia.chd56lc.dagger.modules.RegisterModule_ProvideCaptchaPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.RegisterModule_ProvideLoginInfoModelFactory;
import com.belvinia.chd56lc.dagger.modules.RegisterModule_ProvideRegisterPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.RegisterPresenter;
import com.belvinia.chd56lc.ui.activity.investment.RegisterCheckVerifyActivity;
import com.belvinia.chd56lc.ui.activity.investment.RegisterCheckVerifyActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.RegisterActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RegisterActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegisterComponent implements RegisterComponent {
    private AppComponent appComponent;
    private RegisterModule registerModule;

    private DaggerRegisterComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RegisterPresenter getRegisterPresenter() {
        // Each call makes a new login-info model and a new presenter, so the two activities never
        // share a RegisterPresenter instance.
        return RegisterModule_ProvideRegisterPresenterFactory.proxyProvideRegisterPresenter(this.registerModule, RegisterModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(this.registerModule));
    }

    private CaptchaPresenter getCaptchaPresenter() {
        // The Retrofit instance comes from the AppComponent and must be non-null, otherwise
        // NullPointerException with this message is thrown before the captcha presenter is
        // created.
        return RegisterModule_ProvideCaptchaPresenterFactory.proxyProvideCaptchaPresenter(this.registerModule, Preconditions.checkNotNull(this.appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(Builder builder) {
        // Plain reference copy; build() has already rejected a missing module or AppComponent.
        this.appComponent = builder.appComponent;
        this.registerModule = builder.registerModule;
    }
    @Override
    public void inject(RegisterCheckVerifyActivity registerCheckVerifyActivity) {
        this.injectRegisterCheckVerifyActivity(registerCheckVerifyActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        this.injectRegisterActivity(registerActivity);
    }

    private RegisterCheckVerifyActivity injectRegisterCheckVerifyActivity(RegisterCheckVerifyActivity instance) {
        // Fields are set in this order: toast, register presenter, then captcha presenter. Each
        // getter runs once per injection, so every activity instance gets fresh presenters.
        RegisterCheckVerifyActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(this.appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        RegisterCheckVerifyActivity_MembersInjector.injectRegisterPresenter(instance, this.getRegisterPresenter());
        RegisterCheckVerifyActivity_MembersInjector.injectCaptchaPresenter(instance, this.getCaptchaPresenter());
        return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        // Only the register presenter is set here, so injecting this activity never calls the
        // AppComponent for a toast or a Retrofit instance.
        RegisterActivity_MembersInjector.injectRegisterPresenter(instance, this.getRegisterPresenter());
        return instance;
    }
    public static final class Builder {
        private AppComponent appComponent;
        private RegisterModule registerModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder registerModule(RegisterModule registerModule) {
            // A null argument fails immediately with NullPointerException rather than at build().
            this.registerModule = Preconditions.checkNotNull(registerModule);
            return this;
        }

        public RegisterComponent build() {
            // registerModule is checked first even though its setter is declared second, so when
            // both are missing the error names the module.
            if (this.registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRegisterComponent(this);
            }
        }
    }
}
