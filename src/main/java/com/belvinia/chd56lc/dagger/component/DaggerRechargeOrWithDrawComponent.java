/*
 * Supplies the recharge and withdraw-deposit activities with a RechargeOrWithdrawPresenter and a
 * toast object. The Builder collects a RechargeOrWithdrawModule and an AppComponent, and build()
 * refuses to create the component unless both are set. The constructor then copies both into
 * fields. Each inject call builds a fresh presenter from the module, passing it a balance model
 * from the same module, and takes customToast() from the AppComponent, rejecting a null result.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.RechargeOrWithdrawModule;
import com.belvinia.chd56lc.dagger.modules.RechargeOrWithdrawModule_ProvideBalanceModelFactory;
import com.belvinia.chd56lc.dagger.modules.RechargeOrWithdrawModule_ProvideRechargeOrWithdrawPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.RechargeOrWithdrawPresenter;
import com.belvinia.chd56lc.ui.activity.personCenter.RechargeActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RechargeActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.WithdrawDepositActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.WithdrawDepositActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRechargeOrWithDrawComponent implements RechargeOrWithDrawComponent{
    private AppComponent appComponent;
    private RechargeOrWithdrawModule rechargeOrWithdrawModule;

    private DaggerRechargeOrWithDrawComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RechargeOrWithdrawPresenter getRechargeOrWithdrawPresenter() {
        // A new balance model and a new presenter are created on every call, and nothing is cached
        // here, so each injected activity gets its own pair rather than a shared instance.
        return RechargeOrWithdrawModule_ProvideRechargeOrWithdrawPresenterFactory.proxyProvideRechargeOrWithdrawPresenter(this.rechargeOrWithdrawModule, RechargeOrWithdrawModule_ProvideBalanceModelFactory.proxyProvideBalanceModel(this.rechargeOrWithdrawModule));
    }

    private void initialize(Builder builder) {
        // Copies the builder's references without checks, because build() has already ensured that
        // both are non-null.
        this.rechargeOrWithdrawModule = builder.rechargeOrWithdrawModule;
        this.appComponent = builder.appComponent;
    }
    @Override
    public void inject(RechargeActivity rechargeActivity) {
        // Delegates to the private helper, which fills the activity's fields in place; the
        // helper's returned instance is ignored here.
        this.injectRechargeActivity(rechargeActivity);
    }

    @Override
    public void inject(WithdrawDepositActivity withdrawDepositActivity) {
        this.injectWithdrawDepositActivity(withdrawDepositActivity);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
        RechargeActivity_MembersInjector.injectRechargeOrWithdrawPresenter(instance, this.getRechargeOrWithdrawPresenter());
        // The toast is fetched from the AppComponent each time an activity is injected; a null
        // result throws NullPointerException with this message instead of leaving the field unset.
        RechargeActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(this.appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    private WithdrawDepositActivity injectWithdrawDepositActivity(WithdrawDepositActivity instance) {
        WithdrawDepositActivity_MembersInjector.injectRechargeOrWithdrawPresenter(instance, this.getRechargeOrWithdrawPresenter());
        WithdrawDepositActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(this.appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    public static final class Builder {
        private RechargeOrWithdrawModule rechargeOrWithdrawModule;
        private AppComponent appComponent;

        private Builder() {
        }
        public Builder rechargeOrWithdrawModule(RechargeOrWithdrawModule rechargeOrWithdrawModule) {
            // checkNotNull throws NullPointerException at once on a null argument, so build()'s
            // null checks only catch setters that were never called.
            this.rechargeOrWithdrawModule = Preconditions.checkNotNull(rechargeOrWithdrawModule);
            return this;
        }
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public RechargeOrWithDrawComponent build() {
            // The module is checked before the AppComponent, so when both are missing the
            // IllegalStateException names the module.
            if (this.rechargeOrWithdrawModule == null) {
                throw new IllegalStateException(RechargeOrWithdrawModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRechargeOrWithDrawComponent(this);
            }
        }
    }
}
