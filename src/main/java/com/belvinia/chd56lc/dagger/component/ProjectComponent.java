/*
 * Declares a @PerActivity Dagger component that depends on AppComponent and uses ProjectModule. It
 * injects ProjectFragment and the two investment activities.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.ProjectModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentDetailActivity;
import com.belvinia.chd56lc.ui.fragment.base.ProjectFragment;

import dagger.Component;

/**
 * projectComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ProjectModule.class})
public interface ProjectComponent {
  // Because the scope is @PerActivity, any scoped binding from ProjectModule is shared only among
  // injections made through one component instance.
  void inject(ProjectFragment projectFragment);

  void inject(InvestmentDetailActivity investmentDetailActivity);
  
  void inject(InvestmentActivity investmentActivity);
}
