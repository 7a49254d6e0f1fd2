/*
 * Fills the two injected fields of a ProductRatingLoadingActivity, the trips repository and the
 * global messenger, from the Dagger providers given at construction. create and the constructor
 * only store the providers. injectMembers pulls one value from each provider and hands it to the
 * static inject methods, which can also be called directly with ready values.
 */
package com.jaldavia.tiqetsapp.productrating;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import dagger.MembersInjector;

public final class ProductRatingLoadingActivity_MembersInjector implements MembersInjector<ProductRatingLoadingActivity> {
  private final javax.inject.Provider<TripsRepository> tripsRepositoryProvider;

  private final javax.inject.Provider<GlobalMessenger> globalMessengerProvider;

  public ProductRatingLoadingActivity_MembersInjector(
      javax.inject.Provider<TripsRepository> tripsRepositoryProvider,
      javax.inject.Provider<GlobalMessenger> globalMessengerProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.globalMessengerProvider = globalMessengerProvider;
  }

  public static MembersInjector<ProductRatingLoadingActivity> create(
      javax.inject.Provider<TripsRepository> tripsRepositoryProvider,
      javax.inject.Provider<GlobalMessenger> globalMessengerProvider) {
    return new ProductRatingLoadingActivity_MembersInjector(tripsRepositoryProvider, globalMessengerProvider);
  }

  @Override
  public void injectMembers(ProductRatingLoadingActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new repository
    // depends on the provider's scope, not on this class.
    injectTripsRepository(instance, tripsRepositoryProvider.get());
    injectGlobalMessenger(instance, globalMessengerProvider.get());
  }

  public static void injectTripsRepository(ProductRatingLoadingActivity instance,
      TripsRepository tripsRepository) {
    instance.tripsRepository = tripsRepository;
  }

  public static void injectGlobalMessenger(ProductRatingLoadingActivity instance,
      GlobalMessenger globalMessenger) {
    instance.globalMessenger = globalMessenger;
  }
}
