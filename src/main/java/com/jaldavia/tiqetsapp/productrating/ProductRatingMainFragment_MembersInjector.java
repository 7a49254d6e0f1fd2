/*
 * Sets the global messenger field of a ProductRatingMainFragment from a Dagger provider.
 * injectMembers fetches one value per call and passes it to the static injectGlobalMessenger,
 * which writes the field directly, so the field must be visible from this package.
 */
package com.jaldavia.tiqetsapp.productrating;

import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import dagger.MembersInjector;

public final class ProductRatingMainFragment_MembersInjector implements MembersInjector<ProductRatingMainFragment> {
  private final javax.inject.Provider<GlobalMessenger> globalMessengerProvider;

  public ProductRatingMainFragment_MembersInjector(javax.inject.Provider<GlobalMessenger> globalMessengerProvider) {
    this.globalMessengerProvider = globalMessengerProvider;
  }

  public static MembersInjector<ProductRatingMainFragment> create(
      javax.inject.Provider<GlobalMessenger> globalMessengerProvider) {
    return new ProductRatingMainFragment_MembersInjector(globalMessengerProvider);
  }

  @Override
  public void injectMembers(ProductRatingMainFragment instance) {
    // A provider that returns null leaves the field null, because nothing here checks the value.
    injectGlobalMessenger(instance, globalMessengerProvider.get());
  }

  public static void injectGlobalMessenger(ProductRatingMainFragment instance,
      GlobalMessenger globalMessenger) {
    instance.globalMessenger = globalMessenger;
  }
}
