package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import on.b_2;

/**
 * Builds a PackageChildCalendarPresenter. Unlike the date picker, it uses
 * PackageAlternativesAvailabilityRepository instead of PackageAvailabilityRepository. It also adds
 * a user-selection repository, which is scoped to one child product.
 */
public final class PackageChildCalendarPresenter_Factory implements b_2<PackageChildCalendarPresenter> {
  private final lq.a_2<CheckoutId> checkoutIdProvider;

  private final lq.a_2<Context> contextProvider;

  private final lq.a_2<LocaleHelper> localeHelperProvider;

  private final lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final lq.a_2<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * The field name matches the one in the date picker factory, but the type differs. Check the
   * type, not the name, when moving code between the two.
   */
  private final lq.a_2<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider;

  private final lq.a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider;

  private final lq.a_2<SystemTime> systemTimeProvider;

  private final lq.a_2<Bundle> savedInstanceStateProvider;

  /**
   * Nine providers are stored and resolved only when get() is called. So nothing is created until
   * a presenter is actually requested.
   */
  public PackageChildCalendarPresenter_Factory(lq.a_2<CheckoutId> checkoutIdProvider,
      lq.a_2<Context> contextProvider, lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      lq.a_2<SystemTime> systemTimeProvider, lq.a_2<Bundle> savedInstanceStateProvider) {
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

  public static PackageChildCalendarPresenter_Factory create(
      lq.a_2<CheckoutId> checkoutIdProvider, lq.a_2<Context> contextProvider,
      lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      lq.a_2<SystemTime> systemTimeProvider, lq.a_2<Bundle> savedInstanceStateProvider) {
    return new PackageChildCalendarPresenter_Factory(checkoutIdProvider, contextProvider, localeHelperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, userSelectionRepositoryProvider, systemTimeProvider, savedInstanceStateProvider);
  }

  public static PackageChildCalendarPresenter newInstance(CheckoutId checkoutId, Context context,
      LocaleHelper localeHelper, CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAlternativesAvailabilityRepository availabilityRepository,
      PackageChildUserSelectionRepository userSelectionRepository, SystemTime systemTime,
      Bundle savedInstanceState) {
    // The constructor argument order is fixed: checkout id, context, locale, the three
    // repositories, selection, time and then the saved state.
    return new PackageChildCalendarPresenter(checkoutId, context, localeHelper, checkoutDetailsRepository, bookingStateRepository, availabilityRepository, userSelectionRepository, systemTime, savedInstanceState);
  }

  @Override
  public PackageChildCalendarPresenter get() {
    // Resolves all nine providers on every call, so each presenter gets its own freshly provided
    // dependencies.
    return newInstance(checkoutIdProvider.get(), contextProvider.get(), localeHelperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), userSelectionRepositoryProvider.get(), systemTimeProvider.get(), savedInstanceStateProvider.get());
  }
}
