/*
 * Supplies a ClubActivity with a club presenter and a CustomToast from two providers. The
 * providers are stored when create or the constructor runs. injectMembers later reads one value
 * from each and passes it to the matching static setter.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.ClubPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubActivity_MembersInjector implements MembersInjector<ClubActivity> {
  private final Provider<ClubPresenter> clubPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public ClubActivity_MembersInjector(Provider<ClubPresenter> clubPresenterProvider,
                                      Provider<CustomToast> toastProvider) {
    this.clubPresenterProvider = clubPresenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<ClubActivity> create(
      Provider<ClubPresenter> clubPresenterProvider, Provider<CustomToast> toastProvider) {
    return new ClubActivity_MembersInjector(clubPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ClubActivity instance) {
    // Both providers are queried on every injectMembers call, the presenter first and then the
    // toast.
    injectClubPresenter(instance, clubPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectClubPresenter(ClubActivity instance, ClubPresenter clubPresenter) {
    instance.clubPresenter = clubPresenter;
  }

  /**
   * The toast field is written directly, so ClubActivity must expose a non-private field named
   * toast within this package.
   */
  public static void injectToast(ClubActivity instance, CustomToast toast) {
    instance.toast = toast;
  }
}
