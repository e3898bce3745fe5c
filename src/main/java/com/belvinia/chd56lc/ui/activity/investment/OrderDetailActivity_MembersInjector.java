/*
 * Fills the toast and presenter fields of an OrderDetailActivity from two javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are stored at construction and
 * nothing is fetched until injectMembers runs. Each injectMembers call asks each provider once,
 * toast first and then presenter, and hands the result to a static setter that assigns the
 * matching field.
 */
package com.belvinia.chd56lc.ui.activity.investment;

import com.belvinia.chd56lc.mvp.presenter.OrderDetailPresenter;
import com.belvinia.chd56lc.widget.CustomToast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final Provider<CustomToast> toastProvider;

  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<CustomToast> toastProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.toastProvider = toastProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<CustomToast> toastProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(toastProvider, orderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectToast(instance, toastProvider.get());
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
  }

  /**
   * The static setters write straight to the activity's fields, so those fields must not be
   * private. These setters can be called directly with a ready object, without building this
   * injector or any provider.
   */
  public static void injectToast(OrderDetailActivity instance, CustomToast toast) {
    instance.toast = toast;
  }

  public static void injectOrderDetailPresenter(
      OrderDetailActivity instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
