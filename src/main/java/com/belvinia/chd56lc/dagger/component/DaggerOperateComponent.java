package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.OperateModule;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideBidModelFactory;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideFindPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideLoginPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideOperateModelFactory;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideProjectModelFactory;
import com.belvinia.chd56lc.dagger.modules.OperateModule_ProvideUserServerModelFactory;
import com.belvinia.chd56lc.mvp.presenter.FindPresenter;
import com.belvinia.chd56lc.mvp.presenter.HomePresenter;
import com.belvinia.chd56lc.ui.fragment.base.FindFragment;
import com.belvinia.chd56lc.ui.fragment.base.FindFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.base.HomeFragment;
import com.belvinia.chd56lc.ui.fragment.base.HomeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOperateComponent implements OperateComponent {
    /**
     * Read only when FindFragment is injected, to fetch the toast.
     */
    private AppComponent appComponent;
    private OperateModule operateModule;

    private DaggerOperateComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private HomePresenter getHomePresenter() {
        // The home presenter comes from the module provider named ProvideLoginPresenter. Four
        // models are fetched in the order operate, project, user server, bid and passed
        // positionally, so reordering the arguments changes which model fills which parameter.
        return OperateModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(operateModule, OperateModule_ProvideOperateModelFactory.proxyProvideOperateModel(operateModule), OperateModule_ProvideProjectModelFactory.proxyProvideProjectModel(operateModule), OperateModule_ProvideUserServerModelFactory.proxyProvideUserServerModel(operateModule), OperateModule_ProvideBidModelFactory.proxyProvideBidModel(operateModule));
    }

    private FindPresenter getFindPresenter() {
        // Requests its own operate model rather than reusing the one HomePresenter received.
        return OperateModule_ProvideFindPresenterFactory.proxyProvideFindPresenter(operateModule, OperateModule_ProvideOperateModelFactory.proxyProvideOperateModel(operateModule));
    }

    private void initialize(final Builder builder) {
        this.operateModule = builder.operateModule;
        this.appComponent = builder.appComponent;

    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(FindFragment findFragment) {
        injectFindFragment(findFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectHomePresenter(instance, getHomePresenter());
        return instance;
    }

    private FindFragment injectFindFragment(FindFragment instance) {
        // The presenter is set before the toast. If AppComponent returns a null toast, the
        // presenter is already on the fragment when NullPointerException is thrown.
        FindFragment_MembersInjector.injectFindPresenter(instance, getFindPresenter());
        FindFragment_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private OperateModule operateModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, then the AppComponent. IllegalStateException names
         * whichever is missing.
         */
        public OperateComponent build() {
            if (operateModule == null) {
                throw new IllegalStateException(OperateModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOperateComponent(this);
        }

        public Builder operateModule(OperateModule operateModule) {
            // Null throws NullPointerException at once; a second call replaces the stored module.
            this.operateModule = Preconditions.checkNotNull(operateModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
