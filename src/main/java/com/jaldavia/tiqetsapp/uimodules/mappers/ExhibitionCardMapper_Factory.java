/*
 * Builds ExhibitionCardMapper instances for Dagger. Each one gets the WishListIdsRepository that
 * the provider returns at the moment get() is called.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;


import dagger.internal.Factory;

public final class ExhibitionCardMapper_Factory implements Factory<ExhibitionCardMapper> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  public ExhibitionCardMapper_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
  }

  @Override
  public ExhibitionCardMapper get() {
    return newInstance(wishListIdsRepositoryProvider.get());
  }

  public static ExhibitionCardMapper_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
    return new ExhibitionCardMapper_Factory(wishListIdsRepositoryProvider);
  }

  /**
   * This entry point skips the provider, for code that already holds the repository. get() also
   * goes through here, so both paths construct the mapper the same way.
   */
  public static ExhibitionCardMapper newInstance(
      WishListIdsRepository wishListIdsRepository) {
    return new ExhibitionCardMapper(wishListIdsRepository);
  }
}
