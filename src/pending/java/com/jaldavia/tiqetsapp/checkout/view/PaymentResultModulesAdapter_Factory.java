package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.PaymentResultPresenter;

import ld.a_2;

/**
 * Creates a PaymentResultModulesAdapter around a PaymentResultPresenter taken from the stored
 * handle. Each get() asks the handle again and constructs a new adapter.
 */
public final class PaymentResultModulesAdapter_Factory implements ic.b_2<PaymentResultModulesAdapter> {
  private final a_2<PaymentResultPresenter> presenterProvider;

  public PaymentResultModulesAdapter_Factory(a_2<PaymentResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentResultModulesAdapter get() {
    return newInstance(presenterProvider.get());
  }

  public static PaymentResultModulesAdapter_Factory create(
      a_2<PaymentResultPresenter> presenterProvider) {
    return new PaymentResultModulesAdapter_Factory(presenterProvider);
  }

  /**
   * Static so a caller that already holds a presenter can build an adapter without a handle.
   */
  public static PaymentResultModulesAdapter newInstance(PaymentResultPresenter presenter) {
    return new PaymentResultModulesAdapter(presenter);
  }
}
