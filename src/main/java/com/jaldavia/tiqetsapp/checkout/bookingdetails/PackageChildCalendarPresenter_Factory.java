/*
 * Builds a PackageChildCalendarPresenter from nine providers. The constructor and create only
 * store them. Each get() pulls one value from every provider, left to right in the presenter
 * constructor's order, and hands them to newInstance. Unlike the package date picker presenter,
 * this one takes a PackageAlternativesAvailabilityRepository and a
 * PackageChildUserSelectionRepository, and no Analytics. Nothing is cached, so each get() builds a
 * new presenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;

public final class PackageChildCalendarPresenter_Factory implements Factory<PackageChildCalendarPresenter> {
  private final javax.inject.Provider<CheckoutId> checkoutIdProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LocaleHelper> localeHelperProvider;

  private final javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  /**
   * The same type is given to the user-selection repository, so the two see one booking state only
   * if the provider hands back the same instance.
   */
  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * Alternatives availability, a different type from the PackageAvailabilityRepository used by the
   * date-picker and booking-details presenters.
   */
  private final javax.inject.Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider;

  /**
   * PackageChildUserSelectionRepository_Factory builds this type from a checkout id, a child
   * product id String, a saved Bundle and the booking state repository.
   */
  private final javax.inject.Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider;

  /**
   * Time source passed to the presenter rather than read here.
   */
  private final javax.inject.Provider<SystemTime> systemTimeProvider;

  /**
   * Saved state Bundle, forwarded without a null check.
   */
  private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PackageChildCalendarPresenter_Factory(javax.inject.Provider<CheckoutId> checkoutIdProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.contextProvider = contextProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  /**
   * Static form of the constructor with the same provider order.
   */
  public static PackageChildCalendarPresenter_Factory create(
      javax.inject.Provider<CheckoutId> checkoutIdProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider) {
    return new PackageChildCalendarPresenter_Factory(checkoutIdProvider, contextProvider, localeHelperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, userSelectionRepositoryProvider, systemTimeProvider, savedInstanceStateProvider);
  }

  /**
   * Builds the presenter from values already in hand, bypassing the providers.
   */
  public static PackageChildCalendarPresenter newInstance(CheckoutId checkoutId, Context context,
      LocaleHelper localeHelper, CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAlternativesAvailabilityRepository availabilityRepository,
      PackageChildUserSelectionRepository userSelectionRepository, SystemTime systemTime,
      Bundle savedInstanceState) {
    return new PackageChildCalendarPresenter(checkoutId, context, localeHelper, checkoutDetailsRepository, bookingStateRepository, availabilityRepository, userSelectionRepository, systemTime, savedInstanceState);
  }

  @Override
  public PackageChildCalendarPresenter get() {
    // Asks each provider once per call. A provider that throws aborts the call before the
    // presenter constructor runs.
    return newInstance(checkoutIdProvider.get(), contextProvider.get(), localeHelperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), userSelectionRepositoryProvider.get(), systemTimeProvider.get(), savedInstanceStateProvider.get());
  }
}
