/*
 * Dagger factory for WishListUiModulesRepository, which depends on the id repository, the
 * wish-list API and DataPersistence. The static create wraps the three providers in a factory. get
 * resolves all three on each call and passes them to newInstance, so this class holds no
 * repository and every get constructs a new one.
 */
package com.jaldavia.tiqetsapp.wishlist.repository;

import com.jaldavia.tiqetsapp.util.DataPersistence;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WishListUiModulesRepository_Factory implements Factory<WishListUiModulesRepository> {
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  private final Provider<WishListApi> wishListApiProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  public WishListUiModulesRepository_Factory(Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListApi> wishListApiProvider,
      Provider<DataPersistence> dataPersistenceProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    this.wishListApiProvider = wishListApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
  }

  public static WishListUiModulesRepository_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListApi> wishListApiProvider,
      Provider<DataPersistence> dataPersistenceProvider) {
    return new WishListUiModulesRepository_Factory(wishListIdsRepositoryProvider,
      wishListApiProvider, dataPersistenceProvider);
  }

  /**
   * Shared by get and by callers that already hold the dependencies. The parameter order must stay
   * in step with the WishListUiModulesRepository constructor.
   */
  public static WishListUiModulesRepository newInstance(WishListIdsRepository wishListIdsRepository,
      WishListApi wishListApi, DataPersistence dataPersistence) {
    return new WishListUiModulesRepository(wishListIdsRepository, wishListApi, dataPersistence);
  }

  @Override
  public WishListUiModulesRepository get() {
    return newInstance(wishListIdsRepositoryProvider.get(), wishListApiProvider.get(), dataPersistenceProvider.get());
  }
}
