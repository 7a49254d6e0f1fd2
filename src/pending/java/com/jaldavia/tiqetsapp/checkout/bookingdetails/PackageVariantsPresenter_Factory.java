package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;

import dagger.internal.Factory;
import lq.a_2;

/**
 * Creates a PackageVariantsPresenter, including a saved-state Bundle that the presenter receives
 * at construction.
 */
public final class PackageVariantsPresenter_Factory implements Factory<PackageVariantsPresenter> {
  private final a_2<CheckoutId> checkoutIdProvider;

  private final a_2<VariantsPickerPresenterHelper> helperProvider;

  private final a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final a_2<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * The Bundle may be null on a first launch, when there is no saved state, so the presenter has
   * to handle a null savedInstanceState.
   */
  private final a_2<Bundle> savedInstanceStateProvider;

  private final a_2<Analytics> analyticsProvider;

  /**
   * Provider order must follow the presenter constructor; create and newInstance repeat the same
   * order.
   */
  public PackageVariantsPresenter_Factory(a_2<CheckoutId> checkoutIdProvider,
      a_2<VariantsPickerPresenterHelper> helperProvider,
      a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      a_2<BookingStateRepository> bookingStateRepositoryProvider,
      a_2<Bundle> savedInstanceStateProvider, a_2<Analytics> analyticsProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.helperProvider = helperProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PackageVariantsPresenter_Factory create(a_2<CheckoutId> checkoutIdProvider,
      a_2<VariantsPickerPresenterHelper> helperProvider,
      a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      a_2<BookingStateRepository> bookingStateRepositoryProvider,
      a_2<Bundle> savedInstanceStateProvider, a_2<Analytics> analyticsProvider) {
    return new PackageVariantsPresenter_Factory(checkoutIdProvider, helperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, savedInstanceStateProvider, analyticsProvider);
  }

  public static PackageVariantsPresenter newInstance(CheckoutId checkoutId,
      VariantsPickerPresenterHelper helper,
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository, Bundle savedInstanceState,
      Analytics analytics) {
    return new PackageVariantsPresenter(checkoutId, helper, checkoutDetailsRepository, bookingStateRepository, savedInstanceState, analytics);
  }

  /**
   * Resolves the Bundle at creation time, so the presenter only sees state that exists when it is
   * built.
   */
  @Override
  public PackageVariantsPresenter get() {
    return newInstance(checkoutIdProvider.get(), helperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }
}
