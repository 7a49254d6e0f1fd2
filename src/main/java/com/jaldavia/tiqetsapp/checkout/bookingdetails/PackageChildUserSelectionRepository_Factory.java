/*
 * Builds a PackageChildUserSelectionRepository from a checkout id, a child product id, a
 * saved-state Bundle and a BookingStateRepository, each taken from a stored provider. get() asks
 * every provider once, in that order, and passes the values to newInstance, which calls the
 * repository constructor. No instance is kept.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

public final class PackageChildUserSelectionRepository_Factory implements Factory<PackageChildUserSelectionRepository> {
  private final javax.inject.Provider<CheckoutId> checkoutIdProvider;

  /**
   * Plain String, so any String provider fits this slot; the type alone does not mark it as a
   * product id.
   */
  private final javax.inject.Provider<String> childProductIdProvider;

  /**
   * Bundle forwarded as given, with no null check here.
   */
  private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public PackageChildUserSelectionRepository_Factory(javax.inject.Provider<CheckoutId> checkoutIdProvider,
      javax.inject.Provider<String> childProductIdProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.childProductIdProvider = childProductIdProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  public static PackageChildUserSelectionRepository_Factory create(
      javax.inject.Provider<CheckoutId> checkoutIdProvider, javax.inject.Provider<String> childProductIdProvider,
      javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new PackageChildUserSelectionRepository_Factory(checkoutIdProvider, childProductIdProvider, savedInstanceStateProvider, bookingStateRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold all four values.
   */
  public static PackageChildUserSelectionRepository newInstance(CheckoutId checkoutId,
      String childProductId, Bundle savedInstanceState,
      BookingStateRepository bookingStateRepository) {
    return new PackageChildUserSelectionRepository(checkoutId, childProductId, savedInstanceState, bookingStateRepository);
  }

  @Override
  public PackageChildUserSelectionRepository get() {
    // Argument order must match newInstance: checkout id, child product id, bundle, then booking
    // state.
    return newInstance(checkoutIdProvider.get(), childProductIdProvider.get(), savedInstanceStateProvider.get(), bookingStateRepositoryProvider.get());
  }
}
