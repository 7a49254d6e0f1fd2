/*
 * Supplies BookingDetailsStateChecker instances to Dagger. The factory keeps one Provider per
 * constructor dependency. On each get call it pulls a value from every provider and passes them to
 * newInstance, which is the only place the checker constructor is called. The static create and
 * newInstance methods let component code build the factory, or a checker from already resolved
 * values, without going through get.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.Context;

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get call constructs a new checker, and the factory keeps no reference to it. Whether the
 * repositories passed in are shared between checkers depends on how their providers are scoped,
 * not on anything here.
 */
public final class BookingDetailsStateChecker_Factory implements Factory<BookingDetailsStateChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider;

  public BookingDetailsStateChecker_Factory(Provider<Context> contextProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.packageAvailabilityRepositoryProvider = packageAvailabilityRepositoryProvider;
  }

  public static BookingDetailsStateChecker_Factory create(
      Provider<Context> contextProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider) {
    return new BookingDetailsStateChecker_Factory(contextProvider,
        checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider,
        packageAvailabilityRepositoryProvider);
  }

  /**
   * Argument order mirrors the checker constructor one for one: context, checkout details, booking
   * state, then package availability.
   */
  public static BookingDetailsStateChecker newInstance(Context context,
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAvailabilityRepository packageAvailabilityRepository) {
    return new BookingDetailsStateChecker(context, checkoutDetailsRepository, bookingStateRepository, packageAvailabilityRepository);
  }

  @Override
  public BookingDetailsStateChecker get() {
    // Providers are queried left to right in constructor order, so a provider that throws stops
    // construction after the earlier ones have already run.
    return newInstance(contextProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), packageAvailabilityRepositoryProvider.get());
  }
}
