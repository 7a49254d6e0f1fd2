/*
 * Supplies a BookingDetailsPresenterListener for Dagger by asking CheckoutActivityModule to derive
 * it from the CheckoutPresenter. The stored provider is read only in get(), once per call. The
 * static helper calls the module's INSTANCE and requires a non-null result, so a null fails here
 * rather than at the consumer.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutActivityModule_ProvideBookingDetailsPresenterListenerFactory implements Factory<BookingDetailsPresenterListener> {
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;

  public CheckoutActivityModule_ProvideBookingDetailsPresenterListenerFactory(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public BookingDetailsPresenterListener get() {
    return provideBookingDetailsPresenterListener(checkoutPresenterProvider.get());
  }

  public static CheckoutActivityModule_ProvideBookingDetailsPresenterListenerFactory create(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    return new CheckoutActivityModule_ProvideBookingDetailsPresenterListenerFactory(checkoutPresenterProvider);
  }

  public static BookingDetailsPresenterListener provideBookingDetailsPresenterListener(
      CheckoutPresenter checkoutPresenter) {
    // The module is reached through its shared INSTANCE, so every factory of this kind calls the
    // same module object. A null result throws NullPointerException with this message.
    return Objects.requireNonNull(CheckoutActivityModule.INSTANCE.provideBookingDetailsPresenterListener(checkoutPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
