/*
 * Creates PackageAlternativesAvailabilityRepository instances from a checkout id, a child product
 * id and the checkout API. It takes the same three inputs, in the same order, as the factory for
 * PackageAlternativeOptionsRepository. get() resolves the Providers and newInstance calls the
 * repository constructor with them; create only stores the Providers.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAlternativesAvailabilityRepository_Factory implements Factory<PackageAlternativesAvailabilityRepository> {
  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * Resolved on each get(), so every repository is tied to the child product id the Provider
   * returns at that time.
   */
  private final Provider<String> childProductIdProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  public PackageAlternativesAvailabilityRepository_Factory(
      Provider<CheckoutId> checkoutIdProvider, Provider<String> childProductIdProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.childProductIdProvider = childProductIdProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public PackageAlternativesAvailabilityRepository get() {
    return newInstance(checkoutIdProvider.get(), childProductIdProvider.get(), checkoutApiProvider.get());
  }

  public static PackageAlternativesAvailabilityRepository_Factory create(
      Provider<CheckoutId> checkoutIdProvider, Provider<String> childProductIdProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    return new PackageAlternativesAvailabilityRepository_Factory(checkoutIdProvider, childProductIdProvider, checkoutApiProvider);
  }

  public static PackageAlternativesAvailabilityRepository newInstance(CheckoutId checkoutId,
      String childProductId, CheckoutApi checkoutApi) {
    // Passes the values on as given, with no null checks, so any rule about an empty or missing
    // child product id is left to the repository.
    return new PackageAlternativesAvailabilityRepository(checkoutId, childProductId, checkoutApi);
  }
}
