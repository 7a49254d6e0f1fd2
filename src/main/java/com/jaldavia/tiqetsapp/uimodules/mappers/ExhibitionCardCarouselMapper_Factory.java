/*
 * Builds ExhibitionCardCarouselMapper instances for Dagger from an ExhibitionCardMapper, which is
 * pulled from its provider on each get() call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class ExhibitionCardCarouselMapper_Factory implements Factory<ExhibitionCardCarouselMapper> {
  private final Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

  public ExhibitionCardCarouselMapper_Factory(
      Provider<ExhibitionCardMapper> exhibitionCardMapperProvider) {
    this.exhibitionCardMapperProvider = exhibitionCardMapperProvider;
  }

  @Override
  public ExhibitionCardCarouselMapper get() {
    // A new carousel mapper is created on every call. Whether the inner card mapper is shared
    // between them depends on that provider's binding.
    return newInstance(exhibitionCardMapperProvider.get());
  }

  public static ExhibitionCardCarouselMapper_Factory create(
      Provider<ExhibitionCardMapper> exhibitionCardMapperProvider) {
    return new ExhibitionCardCarouselMapper_Factory(exhibitionCardMapperProvider);
  }

  public static ExhibitionCardCarouselMapper newInstance(
      ExhibitionCardMapper exhibitionCardMapper) {
    return new ExhibitionCardCarouselMapper(exhibitionCardMapper);
  }
}
