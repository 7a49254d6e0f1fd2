/*
 * Supplies ProductCard2SquareCarouselMapper objects built directly around a WishListIdsRepository,
 * unlike the medium and small carousel mappers, which take a mapper factory. get reads a
 * repository from wishListIdsRepositoryProvider and passes it to newInstance. newInstance
 * constructs a new mapper on every call, and create is a static shorthand for the constructor.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import dagger.internal.Factory;


public final class ProductCard2SquareCarouselMapper_Factory implements Factory<ProductCard2SquareCarouselMapper> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ProductCard2SquareCarouselMapper_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ProductCard2SquareCarouselMapper get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ProductCard2SquareCarouselMapper_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ProductCard2SquareCarouselMapper_Factory(wishListIdsRepositoryProvider);
  }

  public static ProductCard2SquareCarouselMapper newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ProductCard2SquareCarouselMapper(wishListIdsRepository);
  }
}
