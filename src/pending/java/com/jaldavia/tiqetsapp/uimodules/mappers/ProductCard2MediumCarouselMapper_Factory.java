/*
 * Supplies ProductCard2MediumCarouselMapper objects, each built from a
 * ProductCard2MediumMapperFactory held behind a Provider. The constructor or create stores the
 * provider. get fetches one factory from it and passes it to newInstance, which returns a new
 * mapper on every call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import dagger.internal.Factory;


public final class ProductCard2MediumCarouselMapper_Factory implements Factory<ProductCard2MediumCarouselMapper> {
  private final Provider<ProductCard2MediumMapperFactory> productCard2MediumMapperFactoryProvider;

  public ProductCard2MediumCarouselMapper_Factory(
      Provider<ProductCard2MediumMapperFactory> productCard2MediumMapperFactoryProvider) {
    this.productCard2MediumMapperFactoryProvider = productCard2MediumMapperFactoryProvider;
  }

  @Override
  public ProductCard2MediumCarouselMapper get() {
    // The mapper factory is fetched anew on each call, so whether two mappers share one depends
    // only on the provider.
    return newInstance(productCard2MediumMapperFactoryProvider.get());
  }

  public static ProductCard2MediumCarouselMapper_Factory create(
      Provider<ProductCard2MediumMapperFactory> productCard2MediumMapperFactoryProvider) {
    return new ProductCard2MediumCarouselMapper_Factory(productCard2MediumMapperFactoryProvider);
  }

  public static ProductCard2MediumCarouselMapper newInstance(
      ProductCard2MediumMapperFactory productCard2MediumMapperFactory) {
    return new ProductCard2MediumCarouselMapper(productCard2MediumMapperFactory);
  }
}
