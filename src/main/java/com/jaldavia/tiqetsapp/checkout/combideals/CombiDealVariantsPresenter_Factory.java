/*
 * Produces a CombiDealVariantsPresenter from a VariantsPickerPresenterHelper, three repositories
 * and a saved-state Bundle. The providers are kept from construction, and each is asked for one
 * value per get call. The order is the helper, then the repositories, then the bundle, before
 * newInstance builds the presenter. The Bundle arrives through a Provider like any other
 * dependency, so the presenter receives whatever that binding yields at the moment get runs.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealVariantsPresenter_Factory implements Factory<CombiDealVariantsPresenter> {
  private final Provider<VariantsPickerPresenterHelper> helperProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * If the provider returns a null Bundle, it is passed unchecked to the presenter constructor.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public CombiDealVariantsPresenter_Factory(
      Provider<VariantsPickerPresenterHelper> helperProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.helperProvider = helperProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static CombiDealVariantsPresenter_Factory create(
      Provider<VariantsPickerPresenterHelper> helperProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CombiDealVariantsPresenter_Factory(helperProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, savedInstanceStateProvider);
  }

  /**
   * Lets callers that already hold the five values skip the providers. Parameter order matches the
   * constructor call below.
   */
  public static CombiDealVariantsPresenter newInstance(VariantsPickerPresenterHelper helper,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository, Bundle savedInstanceState) {
    return new CombiDealVariantsPresenter(helper, checkoutDetailsRepository, combiCheckoutDetailsRepository, bookingStateRepository, savedInstanceState);
  }

  @Override
  public CombiDealVariantsPresenter get() {
    // Five provider calls per presenter. This factory caches nothing, so any caching happens in
    // the providers.
    return newInstance(helperProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), savedInstanceStateProvider.get());
  }
}
