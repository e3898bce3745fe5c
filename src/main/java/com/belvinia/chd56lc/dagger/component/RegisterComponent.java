/*
 * Declares a @PerActivity Dagger component that depends on AppComponent and takes bindings from
 * RegisterModule. It fills members of RegisterActivity and RegisterCheckVerifyActivity.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.RegisterModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.investment.RegisterCheckVerifyActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RegisterActivity;

import dagger.Component;

/**
 * registerComponent
 */
@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {RegisterModule.class})
public interface RegisterComponent {

  void inject(RegisterActivity registerActivity);

  void inject(RegisterCheckVerifyActivity registerCheckVerifyActivity);
}
