/*
 * Injects a single field, the OrderDetailDetailPresenter, into an OrderDetailDetailActivity
 * through the MembersInjector interface. The constructor and create only store the provider.
 * injectMembers calls get() once per activity and passes the result to the static setter.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.OrderDetailDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailDetailActivity> {
  private final Provider<OrderDetailDetailPresenter> orderDetailDetailPresenterProvider;

  public OrderDetailDetailActivity_MembersInjector(
      Provider<OrderDetailDetailPresenter> orderDetailDetailPresenterProvider) {
    this.orderDetailDetailPresenterProvider = orderDetailDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailDetailActivity> create(
      Provider<OrderDetailDetailPresenter> orderDetailDetailPresenterProvider) {
    return new OrderDetailDetailActivity_MembersInjector(orderDetailDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailDetailActivity instance) {
    injectOrderDetailDetailPresenter(instance, orderDetailDetailPresenterProvider.get());
  }

  /**
   * Plain field write with no null check, so a provider that returns null leaves the activity's
   * presenter null.
   */
  public static void injectOrderDetailDetailPresenter(
      OrderDetailDetailActivity instance, OrderDetailDetailPresenter orderDetailDetailPresenter) {
    instance.orderDetailDetailPresenter = orderDetailDetailPresenter;
  }
}
