/*
 * Declares a @PerActivity Dagger component that depends on AppComponent and uses LoginModule
 * bindings. Its overloads inject the members of the primary login screen and the two second-login
 * screens.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.LoginModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.base.LoginActivity;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginActivity;
import com.belvinia.chd56lc.ui.activity.investment.SecondLoginSetPassWordActivity;

import dagger.Component;

/**
 * loginComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
  void inject(LoginActivity loginActivity);

  void inject(SecondLoginActivity secondLoginActivity);

  // The overload is chosen by parameter type, SecondLoginSetPassWordActivity; the parameter's name
  // has no effect on which members are set.
  void inject(SecondLoginSetPassWordActivity blindCardActivity);
}
