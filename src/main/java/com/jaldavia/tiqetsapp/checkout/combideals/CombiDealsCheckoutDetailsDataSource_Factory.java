/*
 * Builds a CombiDealsCheckoutDetailsDataSource from a CheckoutApi, a CurrencyRepository and a
 * saved-state Bundle. The providers are stored at construction. get fetches one of each, in that
 * order, and passes them to newInstance, creating a new data source on each call.
 * CombiDealsCheckoutDetailsRepository_Factory takes this type as its only input.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealsCheckoutDetailsDataSource_Factory implements Factory<CombiDealsCheckoutDetailsDataSource> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * CombiDealVariantsPresenter_Factory also takes a Provider<Bundle>, so the data source and the
   * variants presenter can be given state from one binding. Any null bundle is passed through to
   * the constructor unchecked.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public CombiDealsCheckoutDetailsDataSource_Factory(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static CombiDealsCheckoutDetailsDataSource_Factory create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CombiDealsCheckoutDetailsDataSource_Factory(checkoutApiProvider, currencyRepositoryProvider, savedInstanceStateProvider);
  }

  public static CombiDealsCheckoutDetailsDataSource newInstance(CheckoutApi checkoutApi,
      CurrencyRepository currencyRepository, Bundle savedInstanceState) {
    return new CombiDealsCheckoutDetailsDataSource(checkoutApi, currencyRepository, savedInstanceState);
  }

  @Override
  public CombiDealsCheckoutDetailsDataSource get() {
    return newInstance(checkoutApiProvider.get(), currencyRepositoryProvider.get(), savedInstanceStateProvider.get());
  }
}
