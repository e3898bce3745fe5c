/*
 * Declares a @PerActivity Dagger component built on AppComponent and OperateModule. It fills the
 * injected members of HomeFragment and FindFragment.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.OperateModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.fragment.base.FindFragment;
import com.belvinia.chd56lc.ui.fragment.base.HomeFragment;

import dagger.Component;

/**
 * operateComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {OperateModule.class})
public interface OperateComponent {
  void inject(HomeFragment homeFragment);

  //引入某个Fragment
  void inject(FindFragment findFragment);
}
