/*
 * Supplies a HomeFragment's presenter from a Dagger provider: injectMembers asks the provider once
 * and passes the value to injectHomePresenter, which assigns the field.
 */
package com.belvinia.chd56lc.ui.fragment.base;

import com.belvinia.chd56lc.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider; the
   * direct write requires the field to be visible within this package.
   */
  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
