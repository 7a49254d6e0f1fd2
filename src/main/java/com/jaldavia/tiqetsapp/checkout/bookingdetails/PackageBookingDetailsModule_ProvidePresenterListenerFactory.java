/*
 * Supplies a PackageBookingDetailsPresenterListener by handing the CheckoutPresenter from the
 * stored provider to providePresenterListener on PackageBookingDetailsModule.INSTANCE. Every get()
 * fetches a presenter and asks the module again, with no caching.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PackageBookingDetailsModule_ProvidePresenterListenerFactory implements Factory<PackageBookingDetailsPresenterListener> {
  private final javax.inject.Provider<CheckoutPresenter> checkoutPresenterProvider;

  public PackageBookingDetailsModule_ProvidePresenterListenerFactory(
      javax.inject.Provider<CheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static PackageBookingDetailsModule_ProvidePresenterListenerFactory create(
      javax.inject.Provider<CheckoutPresenter> checkoutPresenterProvider) {
    return new PackageBookingDetailsModule_ProvidePresenterListenerFactory(checkoutPresenterProvider);
  }

  public static PackageBookingDetailsPresenterListener providePresenterListener(
      CheckoutPresenter checkoutPresenter) {
    PackageBookingDetailsPresenterListener listener = PackageBookingDetailsModule.INSTANCE.providePresenterListener(checkoutPresenter);
    // Throws if the module returns null, so a missing listener fails here rather than later where
    // the listener is used.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public PackageBookingDetailsPresenterListener get() {
    return providePresenterListener(checkoutPresenterProvider.get());
  }
}
