/*
 * Supplies a BookingDetailsPresenterListener by taking a CheckoutPresenter from its Provider and
 * passing it to providePresenterListener on the BookingDetailsModule.INSTANCE object. The module's
 * result is checked for null before it is returned.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvidePresenterListenerFactory implements Factory<BookingDetailsPresenterListener> {
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;

  public BookingDetailsModule_ProvidePresenterListenerFactory(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  @Override
  public BookingDetailsPresenterListener get() {
    return providePresenterListener(checkoutPresenterProvider.get());
  }

  public static BookingDetailsModule_ProvidePresenterListenerFactory create(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    return new BookingDetailsModule_ProvidePresenterListenerFactory(checkoutPresenterProvider);
  }

  public static BookingDetailsPresenterListener providePresenterListener(
      CheckoutPresenter checkoutPresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // listener is not handed on through this factory.
    return Preconditions.checkNotNullFromProvides(BookingDetailsModule.INSTANCE.providePresenterListener(checkoutPresenter));
  }
}
