/*
 * Builds AddonProductTimeslotPickerPresenter instances from five Providers held by the factory.
 * get() asks each Provider for a value in a fixed order: checkout id, add-on product id, saved
 * state Bundle, checkout details repository and booking state repository. It then hands them to
 * newInstance, which calls the presenter's constructor. create only wraps the Providers, so no
 * dependency is fetched until get() runs.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonProductTimeslotPickerPresenter_Factory implements Factory<AddonProductTimeslotPickerPresenter> {
  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * Supplies the add-on product id as a plain String, passed second to the presenter constructor.
   */
  private final Provider<String> addonProductIdProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  public AddonProductTimeslotPickerPresenter_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<String> addonProductIdProvider, Provider<Bundle> savedInstanceStateProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.addonProductIdProvider = addonProductIdProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
  }

  @Override
  public AddonProductTimeslotPickerPresenter get() {
    // Each call resolves all five Providers anew, so whether two presenters share one repository
    // depends on how those Providers are scoped, not on this factory.
    return newInstance(checkoutIdProvider.get(), addonProductIdProvider.get(), savedInstanceStateProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get());
  }

  public static AddonProductTimeslotPickerPresenter_Factory create(
      Provider<CheckoutId> checkoutIdProvider, Provider<String> addonProductIdProvider,
      Provider<Bundle> savedInstanceStateProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider) {
    return new AddonProductTimeslotPickerPresenter_Factory(checkoutIdProvider, addonProductIdProvider, savedInstanceStateProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider);
  }

  public static AddonProductTimeslotPickerPresenter newInstance(CheckoutId checkoutId,
      String addonProductId, Bundle savedInstanceState,
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository) {
    // Static so a caller holding concrete values can build a presenter without any Provider; the
    // saved state Bundle is passed through as given, and any null handling is left to the
    // presenter.
    return new AddonProductTimeslotPickerPresenter(checkoutId, addonProductId, savedInstanceState, checkoutDetailsRepository, bookingStateRepository);
  }
}
