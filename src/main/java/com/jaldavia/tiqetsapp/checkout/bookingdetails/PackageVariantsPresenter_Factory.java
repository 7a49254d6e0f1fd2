/*
 * Dagger factory for PackageVariantsPresenter built from six providers, including a provider of a
 * Bundle passed as savedInstanceState. The constructor or create stores the providers. get
 * resolves them and forwards the values to newInstance, which calls the presenter constructor, so
 * each get call returns a new presenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageVariantsPresenter_Factory implements Factory<PackageVariantsPresenter> {
  private final Provider<CheckoutId> checkoutIdProvider;

  private final Provider<VariantsPickerPresenterHelper> helperProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * Supplies the Bundle that reaches the presenter as savedInstanceState. The factory passes on
   * whatever this provider returns without inspecting it.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<Analytics> analyticsProvider;

  public PackageVariantsPresenter_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<VariantsPickerPresenterHelper> helperProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.helperProvider = helperProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PackageVariantsPresenter_Factory create(Provider<CheckoutId> checkoutIdProvider,
      Provider<VariantsPickerPresenterHelper> helperProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    return new PackageVariantsPresenter_Factory(checkoutIdProvider, helperProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, savedInstanceStateProvider, analyticsProvider);
  }

  /**
   * Arguments go positionally into the presenter constructor, so this order must match that
   * constructor if either changes.
   */
  public static PackageVariantsPresenter newInstance(CheckoutId checkoutId,
      VariantsPickerPresenterHelper helper,
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository, Bundle savedInstanceState,
      Analytics analytics) {
    return new PackageVariantsPresenter(checkoutId, helper, checkoutDetailsRepository, bookingStateRepository, savedInstanceState, analytics);
  }

  /**
   * Each call resolves all six providers in constructor order, including a fresh read of the
   * savedInstanceState provider, and returns a new presenter.
   */
  @Override
  public PackageVariantsPresenter get() {
    return newInstance(checkoutIdProvider.get(), helperProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }
}
