/*
 * Creates PackageAlternativeOptionsRepository instances from a checkout id, a child product id and
 * the checkout API. get() resolves the three Providers in that order and passes the values to
 * newInstance, which calls the repository constructor. create stores the Providers without
 * resolving them.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageAlternativeOptionsRepository_Factory implements Factory<PackageAlternativeOptionsRepository> {
  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * Supplies the child product id as a plain String, passed second to the constructor. The type
   * alone does not tell it apart from the add-on product id String taken by the timeslot presenter
   * factory.
   */
  private final Provider<String> childProductIdProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  public PackageAlternativeOptionsRepository_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<String> childProductIdProvider, Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.childProductIdProvider = childProductIdProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public PackageAlternativeOptionsRepository get() {
    // Each call yields a new repository tied to whichever checkout and child product the Providers
    // return at that moment.
    return newInstance(checkoutIdProvider.get(), childProductIdProvider.get(), checkoutApiProvider.get());
  }

  public static PackageAlternativeOptionsRepository_Factory create(
      Provider<CheckoutId> checkoutIdProvider, Provider<String> childProductIdProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    return new PackageAlternativeOptionsRepository_Factory(checkoutIdProvider, childProductIdProvider, checkoutApiProvider);
  }

  public static PackageAlternativeOptionsRepository newInstance(CheckoutId checkoutId,
      String childProductId, CheckoutApi checkoutApi) {
    return new PackageAlternativeOptionsRepository(checkoutId, childProductId, checkoutApi);
  }
}
