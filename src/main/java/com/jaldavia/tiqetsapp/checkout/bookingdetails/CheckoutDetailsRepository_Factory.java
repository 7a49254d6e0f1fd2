/*
 * Creates CheckoutDetailsRepository instances by pairing a CheckoutId with a
 * CheckoutDetailsDataSource. Both come from Providers on each get() and reach the constructor
 * through newInstance.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDetailsRepository_Factory implements Factory<CheckoutDetailsRepository> {
  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * When this Provider is backed by CheckoutDetailsDataSource_Factory, resolving it here also
   * resolves the checkout API, currency repository and saved state Bundle.
   */
  private final Provider<CheckoutDetailsDataSource> dataSourceProvider;

  public CheckoutDetailsRepository_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsDataSource> dataSourceProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutDetailsRepository get() {
    return newInstance(checkoutIdProvider.get(), dataSourceProvider.get());
  }

  public static CheckoutDetailsRepository_Factory create(
      Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsDataSource> dataSourceProvider) {
    return new CheckoutDetailsRepository_Factory(checkoutIdProvider, dataSourceProvider);
  }

  public static CheckoutDetailsRepository newInstance(CheckoutId checkoutId,
      CheckoutDetailsDataSource dataSource) {
    return new CheckoutDetailsRepository(checkoutId, dataSource);
  }
}
