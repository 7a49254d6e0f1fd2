package com.jaldavia.tiqetsapp.wishlist.repository;

import com.jaldavia.tiqetsapp.util.DataPersistence;

import lq.a_2;

import on.b_2;

/**
 * Supplies WishListUiModulesRepository instances. Like the ids factory, every get() constructs a
 * new one.
 */
public final class WishListUiModulesRepository_Factory implements b_2<WishListUiModulesRepository> {
  private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

  private final a_2<WishListApi> wishListApiProvider;

  private final a_2<DataPersistence> dataPersistenceProvider;

  public WishListUiModulesRepository_Factory(a_2<WishListIdsRepository> wishListIdsRepositoryProvider,
      a_2<WishListApi> wishListApiProvider,
      a_2<DataPersistence> dataPersistenceProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    this.wishListApiProvider = wishListApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
  }

  public static WishListUiModulesRepository_Factory create(
      a_2<WishListIdsRepository> wishListIdsRepositoryProvider,
      a_2<WishListApi> wishListApiProvider,
      a_2<DataPersistence> dataPersistenceProvider) {
    return new WishListUiModulesRepository_Factory(wishListIdsRepositoryProvider,
      wishListApiProvider, dataPersistenceProvider);
  }

  /**
   * The argument order must match the repository constructor: ids repository, API, persistence.
   */
  public static WishListUiModulesRepository newInstance(WishListIdsRepository wishListIdsRepository,
      WishListApi wishListApi, DataPersistence dataPersistence) {
    return new WishListUiModulesRepository(wishListIdsRepository, wishListApi, dataPersistence);
  }

  @Override
  public WishListUiModulesRepository get() {
    // Providers are resolved when get() runs, not when the factory is built, so each call takes
    // whatever they return at that moment.
    return newInstance(wishListIdsRepositoryProvider.get(), wishListApiProvider.get(), dataPersistenceProvider.get());
  }
}
