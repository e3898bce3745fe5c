/*
 * Fills ClubDetailActivity's commissionPresenter field from a Provider held since construction.
 * injectMembers fetches one presenter per call and passes it to the static setter. That setter can
 * also assign an instance the caller already has. It writes the field directly, so the field must
 * be visible from this package.
 */
package com.belvinia.chd56lc.ui.activity.personCenter;

import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubDetailActivity_MembersInjector implements MembersInjector<ClubDetailActivity> {
  private final Provider<CommissionPresenter> commissionPresenterProvider;

  public ClubDetailActivity_MembersInjector(Provider<CommissionPresenter> commissionPresenterProvider) {
    this.commissionPresenterProvider = commissionPresenterProvider;
  }

  public static MembersInjector<ClubDetailActivity> create(Provider<CommissionPresenter> commissionPresenterProvider) {
    return new ClubDetailActivity_MembersInjector(commissionPresenterProvider);
  }

  @Override
  public void injectMembers(ClubDetailActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider is scoped.
    injectCommissionPresenter(instance, commissionPresenterProvider.get());
  }

  public static void injectCommissionPresenter(ClubDetailActivity instance,
      CommissionPresenter commissionPresenter) {
    instance.commissionPresenter = commissionPresenter;
  }
}
