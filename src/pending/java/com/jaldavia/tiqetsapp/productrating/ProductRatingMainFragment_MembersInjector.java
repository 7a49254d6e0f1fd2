package com.jaldavia.tiqetsapp.productrating;

import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import nn.a_2;

/**
 * Sets the global messenger field on a ProductRatingMainFragment from its provider.
 */
public final class ProductRatingMainFragment_MembersInjector implements a_2<ProductRatingMainFragment> {
  private final lq.a_2<GlobalMessenger> globalMessengerProvider;

  public ProductRatingMainFragment_MembersInjector(lq.a_2<GlobalMessenger> globalMessengerProvider) {
    this.globalMessengerProvider = globalMessengerProvider;
  }

  public static a_2<ProductRatingMainFragment> create(
      lq.a_2<GlobalMessenger> globalMessengerProvider) {
    return new ProductRatingMainFragment_MembersInjector(globalMessengerProvider);
  }

  @Override
  public void injectMembers(ProductRatingMainFragment instance) {
    // The provider is read on every call, so each injected fragment gets whatever it yields at
    // that time.
    injectGlobalMessenger(instance, globalMessengerProvider.get());
  }

  public static void injectGlobalMessenger(ProductRatingMainFragment instance,
      GlobalMessenger globalMessenger) {
    instance.globalMessenger = globalMessenger;
  }
}
