package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import ic.b_2;

import ld.a_2;

/**
 * Builds ProductCard2SmallMapperFactory from a WishListIdsRepository; the small carousel mapper
 * factory is fed by this object.
 */
public final class ProductCard2SmallMapperFactory_Factory implements b_2<ProductCard2SmallMapperFactory> {
  private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ProductCard2SmallMapperFactory_Factory(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ProductCard2SmallMapperFactory get() {
    // The repository provider is read on every call, so a new mapper factory is returned each
    // time.
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ProductCard2SmallMapperFactory_Factory create(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ProductCard2SmallMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static ProductCard2SmallMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ProductCard2SmallMapperFactory(wishListIdsRepository);
  }
}
