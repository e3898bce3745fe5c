/*
 * Declares a @PerActivity Dagger component that depends on AppComponent and draws bindings from
 * RechargeOrWithdrawModule. It injects the withdraw and recharge activities.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.RechargeOrWithdrawModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RechargeActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.WithdrawDepositActivity;

import dagger.Component;

/**
 * rechargeComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {RechargeOrWithdrawModule.class})
public interface RechargeOrWithDrawComponent {
  void inject(WithdrawDepositActivity withdrawDepositActivity);

  void inject(RechargeActivity rechargeActivity);
}
