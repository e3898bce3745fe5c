/*
 * Builds the deposit screens' presenters and hands them to ResultDepositActivity and
 * DebtSignActivity. A caller gets a Builder, gives it both a DepositModule and an AppComponent,
 * and calls build. After that, each inject call asks the module for a deposit result model and
 * wraps it in a presenter from the module. For ResultDepositActivity it also takes the toast from
 * the AppComponent. The component caches nothing between calls, so every injection goes back to
 * the module.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.DepositModule;
import com.belvinia.chd56lc.dagger.modules.DepositModule_ProvideDebtSignPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.DepositModule_ProvideDespositoryResultModelFactory;
import com.belvinia.chd56lc.dagger.modules.DepositModule_ProvideResultDepositPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.DebtSignPresenter;
import com.belvinia.chd56lc.mvp.presenter.ResultDepositPresenter;
import com.belvinia.chd56lc.ui.activity.circum.ResultDepositActivity;
import com.belvinia.chd56lc.ui.activity.circum.ResultDepositActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.DebtSignActivity;
import com.belvinia.chd56lc.ui.activity.investment.DebtSignActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDepositComponent implements DepositComponent {
    /**
     * Set once from the builder and read only for the toast, at injection time.
     */
    private AppComponent appComponent;
    private DepositModule depositModule;

    private DaggerDepositComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the module for a result model, then passes module and model to the presenter provider.
     * Both steps repeat on every call, so each injected activity gets whatever the module returns
     * for that call.
     */
    private ResultDepositPresenter getResultDepositPresenter() {
        return DepositModule_ProvideResultDepositPresenterFactory.proxyProvideResultDepositPresenter(depositModule, DepositModule_ProvideDespositoryResultModelFactory.proxyProvideDespositoryResultModel(depositModule));
    }

    /**
     * Uses the same model provider as the result presenter. The model is still requested
     * separately, so the two presenters share no model through this component.
     */
    private DebtSignPresenter getDebtSignPresenter() {
        return DepositModule_ProvideDebtSignPresenterFactory.proxyProvideDebtSignPresenter(depositModule, DepositModule_ProvideDespositoryResultModelFactory.proxyProvideDespositoryResultModel(depositModule));
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.depositModule = builder.depositModule;

    }

    @Override
    public void inject(ResultDepositActivity resultDepositActivity) {
        injectResultDepositActivity(resultDepositActivity);
    }

    @Override
    public void inject(DebtSignActivity debtSignActivity) {
        injectDebtSignActivity(debtSignActivity);
    }

    private ResultDepositActivity injectResultDepositActivity(ResultDepositActivity instance) {
        // The toast is read when injection runs. If AppComponent returns null, checkNotNull throws
        // a NullPointerException with this message before the presenter is built.
        ResultDepositActivity_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        ResultDepositActivity_MembersInjector.injectResultDepositPresenter(instance, getResultDepositPresenter());
        return instance;
    }

    private DebtSignActivity injectDebtSignActivity(DebtSignActivity instance) {
        DebtSignActivity_MembersInjector.injectDebtSignPresenter(instance, getDebtSignPresenter());
        return instance;
    }

    public static final class Builder {
        private DepositModule depositModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so a builder with neither set reports
         * DepositModule as missing. Each missing piece throws IllegalStateException naming its
         * canonical type.
         */
        public DepositComponent build() {
            if (depositModule == null) {
                throw new IllegalStateException(DepositModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDepositComponent(this);
        }

        public Builder depositModule(DepositModule depositModule) {
            // Null throws NullPointerException here, so build's checks only catch setters that
            // were never called.
            this.depositModule = Preconditions.checkNotNull(depositModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
