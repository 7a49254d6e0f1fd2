/*
 * Builds OfferingCardMediumMapperFactory instances for Dagger. A WishListIdsRepository is taken
 * from the provider on each get() and passed through newInstance to the constructor.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;


import dagger.internal.Factory;

public final class OfferingCardMediumMapperFactory_Factory implements Factory<OfferingCardMediumMapperFactory> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  public OfferingCardMediumMapperFactory_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public OfferingCardMediumMapperFactory get() {
    // Two get() calls return two distinct factories, though they may share one repository if its
    // binding is scoped.
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static OfferingCardMediumMapperFactory_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new OfferingCardMediumMapperFactory_Factory(wishListIdsRepositoryProvider);
  }

  public static OfferingCardMediumMapperFactory newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new OfferingCardMediumMapperFactory(wishListIdsRepository);
  }
}
