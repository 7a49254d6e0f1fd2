/*
 * Supplies ProductCard2MediumMapperFactory objects built around a WishListIdsRepository. get reads
 * a repository from wishListIdsRepositoryProvider and hands it to newInstance, which constructs a
 * fresh ProductCard2MediumMapperFactory each time. Because this class is itself a Provider of that
 * type, it can be passed to ProductCard2MediumCarouselMapper_Factory, linking the wish-list
 * repository to the medium carousel mapper.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import dagger.internal.Factory;


public final class ProductCard2MediumMapperFactory_Factory implements Factory<ProductCard2MediumMapperFactory> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ProductCard2MediumMapperFactory_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ProductCard2MediumMapperFactory get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ProductCard2MediumMapperFactory_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ProductCard2MediumMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static ProductCard2MediumMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ProductCard2MediumMapperFactory(wishListIdsRepository);
  }
}
