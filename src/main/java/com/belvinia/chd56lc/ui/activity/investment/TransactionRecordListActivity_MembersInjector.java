/*
 * Gives a TransactionRecordListActivity its TransactionRecordPresenter. The provider passed to
 * create or the constructor is held in one final field. It is queried once per injectMembers call,
 * and the static setter stores the result in the activity.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.TransactionRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionRecordListActivity_MembersInjector
    implements MembersInjector<TransactionRecordListActivity> {
  private final Provider<TransactionRecordPresenter> transactionRecordPresenterProvider;

  public TransactionRecordListActivity_MembersInjector(
      Provider<TransactionRecordPresenter> transactionRecordPresenterProvider) {
    this.transactionRecordPresenterProvider = transactionRecordPresenterProvider;
  }

  public static MembersInjector<TransactionRecordListActivity> create(
      Provider<TransactionRecordPresenter> transactionRecordPresenterProvider) {
    return new TransactionRecordListActivity_MembersInjector(transactionRecordPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionRecordListActivity instance) {
    injectTransactionRecordPresenter(instance, transactionRecordPresenterProvider.get());
  }

  /**
   * This setter works without a provider and assigns the given presenter as it is, with no null
   * check, so passing null leaves the field null.
   */
  public static void injectTransactionRecordPresenter(TransactionRecordListActivity instance,
      TransactionRecordPresenter transactionRecordPresenter) {
    instance.transactionRecordPresenter = transactionRecordPresenter;
  }
}
