package com.jaldavia.tiqetsapp.uimodules.mappers;

import lq.a_2;

import on.b_2;

/**
 * The carousel mapper receives the card mapper factory, not a card mapper, resolved from the
 * provider each time get is called.
 */
public final class OfferingCardMediumCarouselMapper_Factory implements b_2<OfferingCardMediumCarouselMapper> {
  private final a_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

  public OfferingCardMediumCarouselMapper_Factory(
      a_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
    this.offeringCardMediumMapperFactoryProvider = offeringCardMediumMapperFactoryProvider;
  }

  @Override
  public OfferingCardMediumCarouselMapper get() {
    return newInstance(offeringCardMediumMapperFactoryProvider.get());
  }

  public static OfferingCardMediumCarouselMapper_Factory create(
      a_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
    return new OfferingCardMediumCarouselMapper_Factory(offeringCardMediumMapperFactoryProvider);
  }

  public static OfferingCardMediumCarouselMapper newInstance(
      OfferingCardMediumMapperFactory offeringCardMediumMapperFactory) {
    return new OfferingCardMediumCarouselMapper(offeringCardMediumMapperFactory);
  }
}
