/*
 * Creates CheckoutDetailsDataSource instances from three Providers: the checkout API, the currency
 * repository and a saved state Bundle. get() resolves them in that order and passes them to
 * newInstance, which calls the data source constructor. create just stores the Providers for
 * later.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDetailsDataSource_Factory implements Factory<CheckoutDetailsDataSource> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * The Bundle is passed to the constructor as given, with no null check here, so any handling of
   * a missing saved state belongs to the data source.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public CheckoutDetailsDataSource_Factory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public CheckoutDetailsDataSource get() {
    // Every call builds a fresh data source from whatever the three Providers return at that
    // moment.
    return newInstance(checkoutApiProvider.get(), currencyRepositoryProvider.get(), savedInstanceStateProvider.get());
  }

  public static CheckoutDetailsDataSource_Factory create(Provider<CheckoutApi> checkoutApiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CheckoutDetailsDataSource_Factory(checkoutApiProvider, currencyRepositoryProvider, savedInstanceStateProvider);
  }

  public static CheckoutDetailsDataSource newInstance(CheckoutApi checkoutApi,
      CurrencyRepository currencyRepository, Bundle savedInstanceState) {
    return new CheckoutDetailsDataSource(checkoutApi, currencyRepository, savedInstanceState);
  }
}
