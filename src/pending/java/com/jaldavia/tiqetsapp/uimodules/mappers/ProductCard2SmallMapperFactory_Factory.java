/*
 * Supplies ProductCard2SmallMapperFactory objects built around a WishListIdsRepository. get reads
 * a repository from wishListIdsRepositoryProvider and hands it to newInstance, which constructs a
 * fresh ProductCard2SmallMapperFactory each time. Because this class is itself a Provider of that
 * type, it can be passed to ProductCard2SmallCarouselMapper_Factory, linking the wish-list
 * repository to the small carousel mapper.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import dagger.internal.Factory;


public final class ProductCard2SmallMapperFactory_Factory implements Factory<ProductCard2SmallMapperFactory> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ProductCard2SmallMapperFactory_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ProductCard2SmallMapperFactory get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ProductCard2SmallMapperFactory_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ProductCard2SmallMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static ProductCard2SmallMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ProductCard2SmallMapperFactory(wishListIdsRepository);
  }
}
