package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import ic.b_2;

import ld.a_2;

/**
 * Builds ProductCard2MediumMapperFactory from a WishListIdsRepository; the medium carousel mapper
 * factory depends on the object built here.
 */
public final class ProductCard2MediumMapperFactory_Factory implements b_2<ProductCard2MediumMapperFactory> {
  private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ProductCard2MediumMapperFactory_Factory(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ProductCard2MediumMapperFactory get() {
    // The repository provider is read on every call, and a new mapper factory is returned each
    // time.
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ProductCard2MediumMapperFactory_Factory create(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ProductCard2MediumMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static ProductCard2MediumMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ProductCard2MediumMapperFactory(wishListIdsRepository);
  }
}
