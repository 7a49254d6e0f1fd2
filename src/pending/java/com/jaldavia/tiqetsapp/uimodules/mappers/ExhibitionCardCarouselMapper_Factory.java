package com.jaldavia.tiqetsapp.uimodules.mappers;

import lq.a_2;

import on.b_2;

/**
 * Wraps a provider of ExhibitionCardMapper, so each carousel mapper gets whatever instance the
 * provider returns at get time.
 */
public final class ExhibitionCardCarouselMapper_Factory implements b_2<ExhibitionCardCarouselMapper> {
  private final a_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

  public ExhibitionCardCarouselMapper_Factory(
      a_2<ExhibitionCardMapper> exhibitionCardMapperProvider) {
    this.exhibitionCardMapperProvider = exhibitionCardMapperProvider;
  }

  @Override
  public ExhibitionCardCarouselMapper get() {
    return newInstance(exhibitionCardMapperProvider.get());
  }

  public static ExhibitionCardCarouselMapper_Factory create(
      a_2<ExhibitionCardMapper> exhibitionCardMapperProvider) {
    return new ExhibitionCardCarouselMapper_Factory(exhibitionCardMapperProvider);
  }

  public static ExhibitionCardCarouselMapper newInstance(
      ExhibitionCardMapper exhibitionCardMapper) {
    return new ExhibitionCardCarouselMapper(exhibitionCardMapper);
  }
}
