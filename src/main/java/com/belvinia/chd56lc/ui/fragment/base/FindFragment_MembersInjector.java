/*
 * Fills a FindFragment's presenter and toast fields from two Dagger providers: create builds the
 * injector, and injectMembers takes one value from each provider and passes it to the static
 * setters, which write the fields directly.
 */
package com.belvinia.chd56lc.ui.fragment.base;

import com.belvinia.chd56lc.mvp.presenter.FindPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> findPresenterProvider;

  private final Provider<CustomToast> customToastProvider;

  public FindFragment_MembersInjector(
      Provider<FindPresenter> findPresenterProvider, Provider<CustomToast> customToastProvider) {
    this.findPresenterProvider = findPresenterProvider;
    this.customToastProvider = customToastProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<FindPresenter> findPresenterProvider, Provider<CustomToast> customToastProvider) {
    return new FindFragment_MembersInjector(findPresenterProvider, customToastProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // The presenter is set before the toast, and each provider is asked once per injectMembers
    // call, so whether the fragment gets a shared or a fresh object depends on that provider's
    // binding.
    injectFindPresenter(instance, findPresenterProvider.get());
    injectCustomToast(instance, customToastProvider.get());
  }

  public static void injectFindPresenter(
      FindFragment instance, FindPresenter findPresenter) {
    instance.findPresenter = findPresenter;
  }

  public static void injectCustomToast(FindFragment instance, CustomToast customToast) {
    instance.customToast = customToast;
  }
}
