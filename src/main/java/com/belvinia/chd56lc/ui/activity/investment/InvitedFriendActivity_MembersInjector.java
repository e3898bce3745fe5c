/*
 * Fills the two injected fields of an InvitedFriendActivity, the presenter and then the toast, by
 * calling each provider's get() on every injectMembers call. The static inject methods set a
 * single field directly from a given value.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedFriendActivity_MembersInjector implements MembersInjector<InvitedFriendActivity> {
  private final Provider<CommissionPresenter> commissionPresenterProvider;

  private final Provider<CustomToast> toastProvider;

  public InvitedFriendActivity_MembersInjector(
      Provider<CommissionPresenter> commissionPresenterProvider,
      Provider<CustomToast> toastProvider) {
    // The providers are stored as given, and no value is requested until injectMembers runs.
    this.commissionPresenterProvider = commissionPresenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<InvitedFriendActivity> create(
      Provider<CommissionPresenter> commissionPresenterProvider,
      Provider<CustomToast> toastProvider) {
    return new InvitedFriendActivity_MembersInjector(commissionPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(InvitedFriendActivity instance) {
    injectCommissionPresenter(instance, commissionPresenterProvider.get());
    injectToast(instance, toastProvider.get());
  }

  public static void injectCommissionPresenter(InvitedFriendActivity instance,
      CommissionPresenter commissionPresenter) {
    // A plain field write; it relies on the activity field being visible within this package.
    instance.commissionPresenter = commissionPresenter;
  }

  public static void injectToast(InvitedFriendActivity instance, CustomToast toast) {
    instance.toast = toast;
  }
}
