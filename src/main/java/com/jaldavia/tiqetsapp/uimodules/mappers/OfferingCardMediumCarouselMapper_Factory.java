/*
 * Builds OfferingCardMediumCarouselMapper instances for Dagger. Each one gets the
 * OfferingCardMediumMapperFactory that its provider yields at request time. The inner factory is
 * not cached here, so the provider's binding decides whether carousels share one.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class OfferingCardMediumCarouselMapper_Factory implements Factory<OfferingCardMediumCarouselMapper> {
  private final Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

  public OfferingCardMediumCarouselMapper_Factory(
      Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
    this.offeringCardMediumMapperFactoryProvider = offeringCardMediumMapperFactoryProvider;
  }

  @Override
  public OfferingCardMediumCarouselMapper get() {
    // The provider is queried on every call, so a mapper built later may receive a different
    // factory object if the binding is unscoped.
    return newInstance(offeringCardMediumMapperFactoryProvider.get());
  }

  public static OfferingCardMediumCarouselMapper_Factory create(
      Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
    return new OfferingCardMediumCarouselMapper_Factory(offeringCardMediumMapperFactoryProvider);
  }

  public static OfferingCardMediumCarouselMapper newInstance(
      OfferingCardMediumMapperFactory offeringCardMediumMapperFactory) {
    return new OfferingCardMediumCarouselMapper(offeringCardMediumMapperFactory);
  }
}
