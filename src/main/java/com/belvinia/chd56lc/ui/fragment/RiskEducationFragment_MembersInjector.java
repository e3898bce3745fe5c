/*
 * Fills RiskEducationFragment's classRoomPresenter field with an instance supplied by a
 * ClassRoomPresenter provider.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.ClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskEducationFragment_MembersInjector implements MembersInjector<RiskEducationFragment> {
  private final Provider<ClassRoomPresenter> classRoomPresenterProvider;

  public RiskEducationFragment_MembersInjector(
      Provider<ClassRoomPresenter> classRoomPresenterProvider) {
    // Keeps the provider and defers creation of the presenter until a fragment is injected.
    this.classRoomPresenterProvider = classRoomPresenterProvider;
  }

  public static MembersInjector<RiskEducationFragment> create(
      Provider<ClassRoomPresenter> classRoomPresenterProvider) {
    return new RiskEducationFragment_MembersInjector(classRoomPresenterProvider);
  }

  @Override
  public void injectMembers(RiskEducationFragment instance) {
    // Each injection pulls from the provider, so the fragment's classRoomPresenter stays unset
    // until this runs.
    injectClassRoomPresenter(instance, classRoomPresenterProvider.get());
  }

  public static void injectClassRoomPresenter(
      RiskEducationFragment instance, ClassRoomPresenter classRoomPresenter) {
    // Direct field write, which needs the field to be visible in this package.
    instance.classRoomPresenter = classRoomPresenter;
  }
}
