package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import lq.a_2;

import on.b_2;

/**
 * Supplies ExhibitionCardMapper with the wish list ids repository looked up from its provider on
 * every get call.
 */
public final class ExhibitionCardMapper_Factory implements b_2<ExhibitionCardMapper> {
  private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ExhibitionCardMapper_Factory(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ExhibitionCardMapper get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ExhibitionCardMapper_Factory create(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ExhibitionCardMapper_Factory(wishListIdsRepositoryProvider);
  }

  public static ExhibitionCardMapper newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ExhibitionCardMapper(wishListIdsRepository);
  }
}
