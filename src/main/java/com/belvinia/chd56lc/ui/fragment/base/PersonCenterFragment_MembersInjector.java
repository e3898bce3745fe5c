/*
 * Sets a PersonCenterFragment's presenter field through Dagger: create wraps the provider in an
 * injector, and each injectMembers call takes one presenter from it and stores it through the
 * static setter.
 */
package com.belvinia.chd56lc.ui.fragment.base;

import com.belvinia.chd56lc.mvp.presenter.PersonCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class PersonCenterFragment_MembersInjector implements MembersInjector<PersonCenterFragment> {
  private final Provider<PersonCenterPresenter> personCenterPresenterProvider;

  public PersonCenterFragment_MembersInjector(
      Provider<PersonCenterPresenter> personCenterPresenterProvider) {
    this.personCenterPresenterProvider = personCenterPresenterProvider;
  }

  public static MembersInjector<PersonCenterFragment> create(
      Provider<PersonCenterPresenter> personCenterPresenterProvider) {
    return new PersonCenterFragment_MembersInjector(personCenterPresenterProvider);
  }

  @Override
  public void injectMembers(PersonCenterFragment instance) {
    // Any presenter already in the field is overwritten, so calling injectMembers again replaces
    // it with whatever the provider returns next.
    injectPersonCenterPresenter(instance, personCenterPresenterProvider.get());
  }

  public static void injectPersonCenterPresenter(
      PersonCenterFragment instance, PersonCenterPresenter personCenterPresenter) {
    instance.personCenterPresenter = personCenterPresenter;
  }
}
