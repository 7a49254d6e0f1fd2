/*
 * Dagger factory for PackageTimeslotPickerPresenter built from six providers. The constructor or
 * create only keeps the providers. get resolves all of them and passes the values to newInstance,
 * which invokes the presenter constructor, so each get call produces a new presenter. newInstance
 * also serves callers that already hold the dependencies.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageTimeslotPickerPresenter_Factory implements Factory<PackageTimeslotPickerPresenter> {
  /**
   * The String here is identified only by its position as the first argument; it becomes
   * childProductId.
   */
  private final Provider<String> childProductIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider;

  private final Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The providers are only stored here, so no dependency is created until get runs.
   */
  public PackageTimeslotPickerPresenter_Factory(Provider<String> childProductIdProvider,
      Provider<Context> contextProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.childProductIdProvider = childProductIdProvider;
    this.contextProvider = contextProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.ticketOptionsRepositoryProvider = ticketOptionsRepositoryProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PackageTimeslotPickerPresenter_Factory create(
      Provider<String> childProductIdProvider, Provider<Context> contextProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PackageTimeslotPickerPresenter_Factory(childProductIdProvider, contextProvider, checkoutDetailsRepositoryProvider, ticketOptionsRepositoryProvider, userSelectionRepositoryProvider, analyticsProvider);
  }

  /**
   * Parameters are passed positionally to the presenter constructor, so their order must stay in
   * step with that constructor whenever either one changes.
   */
  public static PackageTimeslotPickerPresenter newInstance(String childProductId, Context context,
      CheckoutDetailsRepository checkoutDetailsRepository,
      PackageAlternativeOptionsRepository ticketOptionsRepository,
      PackageChildUserSelectionRepository userSelectionRepository, Analytics analytics) {
    return new PackageTimeslotPickerPresenter(childProductId, context, checkoutDetailsRepository, ticketOptionsRepository, userSelectionRepository, analytics);
  }

  /**
   * Resolves every provider once per call, in constructor order, then builds a new presenter; two
   * calls yield two separate presenters.
   */
  @Override
  public PackageTimeslotPickerPresenter get() {
    return newInstance(childProductIdProvider.get(), contextProvider.get(), checkoutDetailsRepositoryProvider.get(), ticketOptionsRepositoryProvider.get(), userSelectionRepositoryProvider.get(), analyticsProvider.get());
  }
}
