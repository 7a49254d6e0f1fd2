package com.jaldavia.tiqetsapp.cancellation;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter field of an OrderCancellationActivity that already exists.
 */
public final class OrderCancellationActivity_MembersInjector implements MembersInjector<OrderCancellationActivity> {
  private final Provider<OrderCancellationPresenter> presenterProvider;

  public OrderCancellationActivity_MembersInjector(Provider<OrderCancellationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCancellationActivity> create(Provider<OrderCancellationPresenter> presenterProvider) {
    return new OrderCancellationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderCancellationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderCancellationActivity instance, OrderCancellationPresenter presenter) {
    instance.presenter = presenter;
  }
}
