/*
 * Creates a CheckoutCombiDealsRepository from a CheckoutId and a CheckoutApi. The constructor and
 * create only keep the two providers. get fetches one value from each and hands them to
 * newInstance, so every get call builds a new repository.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutCombiDealsRepository_Factory implements Factory<CheckoutCombiDealsRepository> {
  private final Provider<CheckoutId> checkoutIdProvider;
  private final Provider<CheckoutApi> checkoutApiProvider;

  public CheckoutCombiDealsRepository_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  public static CheckoutCombiDealsRepository_Factory create(
      Provider<CheckoutId> checkoutIdProvider, Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutCombiDealsRepository_Factory(checkoutIdProvider, checkoutApiProvider);
  }

  public static CheckoutCombiDealsRepository newInstance(CheckoutId checkoutId,
      CheckoutApi checkoutApi) {
    return new CheckoutCombiDealsRepository(checkoutId, checkoutApi);
  }

  @Override
  public CheckoutCombiDealsRepository get() {
    // checkoutId is fetched before checkoutApi, matching the constructor's parameter order.
    return newInstance(checkoutIdProvider.get(), checkoutApiProvider.get());
  }
}
