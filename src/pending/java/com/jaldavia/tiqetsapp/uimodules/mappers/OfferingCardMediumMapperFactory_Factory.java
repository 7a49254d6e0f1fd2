package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import lq.a_2;

import on.b_2;

/**
 * Supplies OfferingCardMediumMapperFactory with the wish list ids repository from its provider; a
 * new factory object is built on every get call.
 */
public final class OfferingCardMediumMapperFactory_Factory implements b_2<OfferingCardMediumMapperFactory> {
  private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

  public OfferingCardMediumMapperFactory_Factory(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public OfferingCardMediumMapperFactory get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static OfferingCardMediumMapperFactory_Factory create(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new OfferingCardMediumMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static OfferingCardMediumMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new OfferingCardMediumMapperFactory(wishListIdsRepository);
  }
}
