package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.ProjectModule;
import com.belvinia.chd56lc.dagger.modules.ProjectModule_ProvideInvestmentDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.ProjectModule_ProvideInvestmentPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.ProjectModule_ProvideProjectFragmentPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.ProjectModule_ProvideProjectModelFactory;
import com.belvinia.chd56lc.mvp.presenter.InvestmentDetailPresenter;
import com.belvinia.chd56lc.mvp.presenter.InvestmentPresenter;
import com.belvinia.chd56lc.mvp.presenter.ProjectFragmentPresenter;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentDetailActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentDetailActivity_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.base.ProjectFragment;
import com.belvinia.chd56lc.ui.fragment.base.ProjectFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProjectComponent implements ProjectComponent {
  /**
   * Read only during InvestmentActivity injection, for the toast.
   */
  private AppComponent appComponent;
  private ProjectModule projectModule;

  private DaggerProjectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProjectFragmentPresenter getProjectFragmentPresenter() {
    // All three getters follow this pattern: request the model first, then call the presenter
    // provider with the module and that model.
    return ProjectModule_ProvideProjectFragmentPresenterFactory.proxyProvideProjectFragmentPresenter(
        projectModule, ProjectModule_ProvideProjectModelFactory.proxyProvideProjectModel(projectModule));
  }

  private InvestmentDetailPresenter getInvestmentDetailPresenter() {
    // Requests a fresh project model instead of sharing the one fetched for the fragment
    // presenter.
    return ProjectModule_ProvideInvestmentDetailPresenterFactory.proxyProvideInvestmentDetailPresenter(
        projectModule, ProjectModule_ProvideProjectModelFactory.proxyProvideProjectModel(projectModule));
  }

  private InvestmentPresenter getInvestmentPresenter() {
    return ProjectModule_ProvideInvestmentPresenterFactory.proxyProvideInvestmentPresenter(
        projectModule, ProjectModule_ProvideProjectModelFactory.proxyProvideProjectModel(projectModule));
  }

  private void initialize(final Builder builder) {
    this.projectModule = builder.projectModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(ProjectFragment projectFragment) {
    injectProjectFragment(projectFragment);
  }

  @Override
  public void inject(InvestmentDetailActivity investmentDetailActivity) {
    injectInvestmentDetailActivity(investmentDetailActivity);
  }

  @Override
  public void inject(InvestmentActivity investmentActivity) {
    injectInvestmentActivity(investmentActivity);
  }

  private ProjectFragment injectProjectFragment(ProjectFragment instance) {
    ProjectFragment_MembersInjector.injectProjectFragmentPresenter(instance, getProjectFragmentPresenter());
    return instance;
  }

  private InvestmentDetailActivity injectInvestmentDetailActivity(InvestmentDetailActivity instance) {
    // The setter named injectInvestmentPresenter receives the value from
    // getInvestmentDetailPresenter for this activity.
    InvestmentDetailActivity_MembersInjector.injectInvestmentPresenter(instance, getInvestmentDetailPresenter());
    return instance;
  }

  private InvestmentActivity injectInvestmentActivity(InvestmentActivity instance) {
    // The toast is set before the presenter. A null toast throws NullPointerException with the
    // message shown, and the presenter is never requested.
    InvestmentActivity_MembersInjector.injectCustomToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    InvestmentActivity_MembersInjector.injectInvestmentPresenter(instance, getInvestmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectModule projectModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module, then the AppComponent. For example, a builder given only a ProjectModule
     * throws IllegalStateException naming AppComponent.
     */
    public ProjectComponent build() {
      if (projectModule == null) {
        throw new IllegalStateException(ProjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectComponent(this);
    }

    public Builder projectModule(ProjectModule projectModule) {
      // Null throws NullPointerException immediately, so build's null check only catches a setter
      // that was never called.
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
