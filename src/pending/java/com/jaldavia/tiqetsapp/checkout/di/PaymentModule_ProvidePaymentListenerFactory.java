/*
 * Supplies a PaymentListener by taking a CheckoutPresenter from the stored handle and passing it
 * to PaymentModule.INSTANCE.providePaymentListener. Each get() asks the handle again and repeats
 * the module call, while the static method lets a caller supply the presenter directly.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.PaymentListener;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class PaymentModule_ProvidePaymentListenerFactory implements b_2<PaymentListener> {
  private final a_2<CheckoutPresenter> checkoutPresenterProvider;

  public PaymentModule_ProvidePaymentListenerFactory(
      a_2<CheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public PaymentListener get() {
    return providePaymentListener(checkoutPresenterProvider.get());
  }

  public static PaymentModule_ProvidePaymentListenerFactory create(
      a_2<CheckoutPresenter> checkoutPresenterProvider) {
    return new PaymentModule_ProvidePaymentListenerFactory(checkoutPresenterProvider);
  }

  public static PaymentListener providePaymentListener(CheckoutPresenter checkoutPresenter) {
    // A null returned by the module method becomes a NullPointerException here, so callers never
    // receive null.
    return Objects.requireNonNull(PaymentModule.INSTANCE.providePaymentListener(checkoutPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
