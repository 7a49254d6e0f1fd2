/*
 * Supplies a NearbyProductsActivity with its presenter: injectMembers pulls one
 * NearbyProductsPresenter from the held provider and hands it to injectPresenter, which writes the
 * activity's presenter field directly, so that field cannot be private.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts.view;

import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NearbyProductsActivity_MembersInjector implements MembersInjector<NearbyProductsActivity> {
  private final Provider<NearbyProductsPresenter> presenterProvider;

  public NearbyProductsActivity_MembersInjector(Provider<NearbyProductsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyProductsActivity> create(
      Provider<NearbyProductsPresenter> presenterProvider) {
    return new NearbyProductsActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(NearbyProductsActivity instance,
      NearbyProductsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(NearbyProductsActivity instance) {
    // Calls the provider at every injection, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }
}
