/*
 * Injects a PersonSetActivity's presenter and toast fields for Dagger. Each provider is held from
 * create onward. Every injectMembers call draws one value from each provider and writes it through
 * the static setters, which assign the activity's fields directly and therefore need them visible
 * within the package. Callers may use a setter alone to place an instance they already built.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.PersonSetPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSetActivity_MembersInjector implements MembersInjector<PersonSetActivity> {
  private final Provider<PersonSetPresenter> personSetPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public PersonSetActivity_MembersInjector(
      Provider<PersonSetPresenter> personSetPresenterProvider,
      Provider<CustomToast> toastProvider) {
    this.personSetPresenterProvider = personSetPresenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<PersonSetActivity> create(
      Provider<PersonSetPresenter> personSetPresenterProvider,
      Provider<CustomToast> toastProvider) {
    return new PersonSetActivity_MembersInjector(personSetPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(PersonSetActivity instance) {
    // The presenter is drawn and set before the toast, so a failure in the toast provider leaves
    // the presenter already assigned.
    injectPersonSetPresenter(instance, personSetPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectPersonSetPresenter(PersonSetActivity instance,
      PersonSetPresenter personSetPresenter) {
    instance.personSetPresenter = personSetPresenter;
  }

  public static void injectToast(PersonSetActivity instance, CustomToast toast) {
    instance.toast = toast;
  }
}
