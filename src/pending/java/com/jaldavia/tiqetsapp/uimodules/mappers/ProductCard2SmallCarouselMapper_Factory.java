/*
 * Supplies ProductCard2SmallCarouselMapper objects, each built from a
 * ProductCard2SmallMapperFactory held behind a Provider. The constructor or create stores the
 * provider. get fetches one factory from it and passes it to newInstance, which returns a new
 * mapper on every call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import dagger.internal.Factory;


public final class ProductCard2SmallCarouselMapper_Factory implements Factory<ProductCard2SmallCarouselMapper> {
  private final Provider<ProductCard2SmallMapperFactory> productCard2SmallMapperFactoryProvider;

  public ProductCard2SmallCarouselMapper_Factory(
      Provider<ProductCard2SmallMapperFactory> productCard2SmallMapperFactoryProvider) {
    this.productCard2SmallMapperFactoryProvider = productCard2SmallMapperFactoryProvider;
  }

  @Override
  public ProductCard2SmallCarouselMapper get() {
    // The small mapper factory is fetched anew on each call, so whether two mappers share one
    // depends only on the provider.
    return newInstance(productCard2SmallMapperFactoryProvider.get());
  }

  public static ProductCard2SmallCarouselMapper_Factory create(
      Provider<ProductCard2SmallMapperFactory> productCard2SmallMapperFactoryProvider) {
    return new ProductCard2SmallCarouselMapper_Factory(productCard2SmallMapperFactoryProvider);
  }

  public static ProductCard2SmallCarouselMapper newInstance(
      ProductCard2SmallMapperFactory productCard2SmallMapperFactory) {
    return new ProductCard2SmallCarouselMapper(productCard2SmallMapperFactory);
  }
}
