package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import on.b_2;

/**
 * Builds a PackageDatePickerPresenter from nine providers. It uses PackageAvailabilityRepository,
 * the same type the booking details presenter uses. Analytics is added, which the child calendar
 * presenter does not get.
 */
public final class PackageDatePickerPresenter_Factory implements b_2<PackageDatePickerPresenter> {
  private final lq.a_2<CheckoutId> checkoutIdProvider;

  private final lq.a_2<Context> contextProvider;

  private final lq.a_2<LocaleHelper> localeHelperProvider;

  private final lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final lq.a_2<BookingStateRepository> bookingStateRepositoryProvider;

  private final lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider;

  private final lq.a_2<SystemTime> systemTimeProvider;

  private final lq.a_2<Bundle> savedInstanceStateProvider;

  private final lq.a_2<Analytics> analyticsProvider;

  /**
   * Providers are kept, not values, so each get() asks every provider again and builds a separate
   * presenter.
   */
  public PackageDatePickerPresenter_Factory(lq.a_2<CheckoutId> checkoutIdProvider,
      lq.a_2<Context> contextProvider, lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<SystemTime> systemTimeProvider, lq.a_2<Bundle> savedInstanceStateProvider,
      lq.a_2<Analytics> analyticsProvider) {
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

  public static PackageDatePickerPresenter_Factory create(lq.a_2<CheckoutId> checkoutIdProvider,
      lq.a_2<Context> contextProvider, lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<SystemTime> systemTimeProvider, lq.a_2<Bundle> savedInstanceStateProvider,
      lq.a_2<Analytics> analyticsProvider) {
    return new PackageDatePickerPresenter_Factory(checkoutIdProvider, contextProvider, localeHelperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, systemTimeProvider, savedInstanceStateProvider, analyticsProvider);
  }

  public static PackageDatePickerPresenter newInstance(CheckoutId checkoutId, Context context,
      LocaleHelper localeHelper, CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAvailabilityRepository availabilityRepository, SystemTime systemTime,
      Bundle savedInstanceState, Analytics analytics) {
    // The constructor argument order is checkout id, context, locale, the two repositories,
    // availability, time, saved state, and then analytics.
    return new PackageDatePickerPresenter(checkoutId, context, localeHelper, checkoutDetailsRepository, bookingStateRepository, availabilityRepository, systemTime, savedInstanceState, analytics);
  }

  @Override
  public PackageDatePickerPresenter get() {
    // All dependencies are resolved in constructor order on every call. If one provider throws, no
    // presenter is created.
    return newInstance(checkoutIdProvider.get(), contextProvider.get(), localeHelperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), systemTimeProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }
}
