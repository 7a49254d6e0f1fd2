/*
 * Builds a PackageDatePickerPresenter from nine providers. The constructor and create only store
 * them. get() pulls one value from each provider, left to right in the presenter constructor's
 * order, and passes them to newInstance, which calls that constructor. The presenter shares the
 * PackageAvailabilityRepository type with the booking-details presenter and adds SystemTime and
 * Analytics. Nothing is cached, so every get() yields a new presenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;

public final class PackageDatePickerPresenter_Factory implements Factory<PackageDatePickerPresenter> {
  private final javax.inject.Provider<CheckoutId> checkoutIdProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LocaleHelper> localeHelperProvider;

  private final javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  /**
   * Booking state repository, a type that every presenter and repository factory in this package
   * takes.
   */
  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * PackageAvailabilityRepository_Factory builds this type, and the booking-details presenter
   * takes the same type.
   */
  private final javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider;

  /**
   * Time source forwarded to the presenter; this class never reads it.
   */
  private final javax.inject.Provider<SystemTime> systemTimeProvider;

  /**
   * Saved state Bundle, forwarded without a null check.
   */
  private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

  /**
   * Analytics comes last in the constructor, after the saved state.
   */
  private final javax.inject.Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public PackageDatePickerPresenter_Factory(javax.inject.Provider<CheckoutId> checkoutIdProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.contextProvider = contextProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static PackageDatePickerPresenter_Factory create(javax.inject.Provider<CheckoutId> checkoutIdProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new PackageDatePickerPresenter_Factory(checkoutIdProvider, contextProvider, localeHelperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, systemTimeProvider, savedInstanceStateProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from ready values, with no providers involved.
   */
  public static PackageDatePickerPresenter newInstance(CheckoutId checkoutId, Context context,
      LocaleHelper localeHelper, CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAvailabilityRepository availabilityRepository, SystemTime systemTime,
      Bundle savedInstanceState, Analytics analytics) {
    return new PackageDatePickerPresenter(checkoutId, context, localeHelper, checkoutDetailsRepository, bookingStateRepository, availabilityRepository, systemTime, savedInstanceState, analytics);
  }

  @Override
  public PackageDatePickerPresenter get() {
    // Calls each of the nine providers once per get(), left to right; if one throws, no presenter
    // is built.
    return newInstance(checkoutIdProvider.get(), contextProvider.get(), localeHelperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), systemTimeProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }
}
