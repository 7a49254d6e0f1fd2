package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import dagger.internal.Factory;
import lq.a_2;

/**
 * Creates a PackageTimeslotPickerPresenter from six providers; unlike the ticket options factory
 * it takes CheckoutDetailsRepository rather than booking state or availability repositories.
 */
public final class PackageTimeslotPickerPresenter_Factory implements Factory<PackageTimeslotPickerPresenter> {
  /**
   * An unqualified String binding; it only resolves correctly if the component provides exactly
   * one such String for the child product id.
   */
  private final a_2<String> childProductIdProvider;

  private final a_2<Context> contextProvider;

  private final a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final a_2<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider;

  private final a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider;

  private final a_2<Analytics> analyticsProvider;

  /**
   * Argument order must match the presenter constructor; the three repository providers have
   * distinct types, but the String and Context slots rely on position and binding.
   */
  public PackageTimeslotPickerPresenter_Factory(a_2<String> childProductIdProvider,
      a_2<Context> contextProvider,
      a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      a_2<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      a_2<Analytics> analyticsProvider) {
    this.childProductIdProvider = childProductIdProvider;
    this.contextProvider = contextProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.ticketOptionsRepositoryProvider = ticketOptionsRepositoryProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PackageTimeslotPickerPresenter_Factory create(
      a_2<String> childProductIdProvider, a_2<Context> contextProvider,
      a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      a_2<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      a_2<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      a_2<Analytics> analyticsProvider) {
    return new PackageTimeslotPickerPresenter_Factory(childProductIdProvider, contextProvider, checkoutDetailsRepositoryProvider, ticketOptionsRepositoryProvider, userSelectionRepositoryProvider, analyticsProvider);
  }

  public static PackageTimeslotPickerPresenter newInstance(String childProductId, Context context,
      CheckoutDetailsRepository checkoutDetailsRepository,
      PackageAlternativeOptionsRepository ticketOptionsRepository,
      PackageChildUserSelectionRepository userSelectionRepository, Analytics analytics) {
    return new PackageTimeslotPickerPresenter(childProductId, context, checkoutDetailsRepository, ticketOptionsRepository, userSelectionRepository, analytics);
  }

  /**
   * Each call resolves all six providers anew, so per-call versus shared instances follow the
   * bindings' scopes.
   */
  @Override
  public PackageTimeslotPickerPresenter get() {
    return newInstance(childProductIdProvider.get(), contextProvider.get(), checkoutDetailsRepositoryProvider.get(), ticketOptionsRepositoryProvider.get(), userSelectionRepositoryProvider.get(), analyticsProvider.get());
  }
}
