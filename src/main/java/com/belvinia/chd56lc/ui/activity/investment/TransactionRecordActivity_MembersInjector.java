/*
 * Sets the transaction record presenter on a TransactionRecordActivity. The provider given to
 * create or the constructor is kept, and each injectMembers call fetches a value from it and
 * writes it into the activity's field through the static setter.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.TransactionRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionRecordActivity_MembersInjector
    implements MembersInjector<TransactionRecordActivity> {
  private final Provider<TransactionRecordPresenter> transactionRecordPresenterProvider;

  public TransactionRecordActivity_MembersInjector(
      Provider<TransactionRecordPresenter> transactionRecordPresenterProvider) {
    this.transactionRecordPresenterProvider = transactionRecordPresenterProvider;
  }

  public static MembersInjector<TransactionRecordActivity> create(
      Provider<TransactionRecordPresenter> transactionRecordPresenterProvider) {
    return new TransactionRecordActivity_MembersInjector(transactionRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionRecordActivity instance) {
    injectTransactionRecordPresenter(instance, transactionRecordPresenterProvider.get());
  }

  public static void injectTransactionRecordPresenter(TransactionRecordActivity instance,
      TransactionRecordPresenter transactionRecordPresenter) {
    // The field is assigned from outside the activity, so it cannot be private and must be visible
    // within this package.
    instance.transactionRecordPresenter = transactionRecordPresenter;
  }
}
