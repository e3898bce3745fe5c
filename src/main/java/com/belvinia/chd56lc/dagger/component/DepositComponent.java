/*
 * Declares a Dagger component with @PerActivity scope that depends on AppComponent and takes its
 * bindings from DepositModule. It injects the members of DebtSignActivity and
 * ResultDepositActivity.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.DepositModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.circum.ResultDepositActivity;
import com.belvinia.chd56lc.ui.activity.investment.DebtSignActivity;

import dagger.Component;

/**
 * depositComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {DepositModule.class})
public interface DepositComponent {

  void inject(DebtSignActivity debtSignActivity);

  void inject(ResultDepositActivity resultDepositActivity);
}
