/*
 * Builds a PackageAvailabilityRepository from three stored providers: a checkout id, the checkout
 * API and a booking state repository. The constructor and create only keep the providers. Each
 * get() pulls one value from every provider and passes them to newInstance, which calls the
 * repository constructor. Nothing is cached, so every get() returns a new repository.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

public final class PackageAvailabilityRepository_Factory implements Factory<PackageAvailabilityRepository> {
  private final javax.inject.Provider<CheckoutId> checkoutIdProvider;

  private final javax.inject.Provider<CheckoutApi> checkoutApiProvider;

  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public PackageAvailabilityRepository_Factory(javax.inject.Provider<CheckoutId> checkoutIdProvider,
      javax.inject.Provider<CheckoutApi> checkoutApiProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  public static PackageAvailabilityRepository_Factory create(
      javax.inject.Provider<CheckoutId> checkoutIdProvider, javax.inject.Provider<CheckoutApi> checkoutApiProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new PackageAvailabilityRepository_Factory(checkoutIdProvider, checkoutApiProvider, bookingStateRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three values can build the repository without any
   * provider.
   */
  public static PackageAvailabilityRepository newInstance(CheckoutId checkoutId,
      CheckoutApi checkoutApi, BookingStateRepository bookingStateRepository) {
    return new PackageAvailabilityRepository(checkoutId, checkoutApi, bookingStateRepository);
  }

  @Override
  public PackageAvailabilityRepository get() {
    // Calls each provider once per get(), left to right in the repository constructor's parameter
    // order.
    return newInstance(checkoutIdProvider.get(), checkoutApiProvider.get(), bookingStateRepositoryProvider.get());
  }
}
