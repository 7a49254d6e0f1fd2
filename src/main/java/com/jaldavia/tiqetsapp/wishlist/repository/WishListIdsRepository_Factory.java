/*
 * Dagger factory that builds a WishListIdsRepository from three providers. create only stores the
 * providers. Each get call reads every provider once and passes the values to newInstance, which
 * calls the repository constructor. This class keeps no instance, so each get constructs a new
 * repository.
 */
package com.jaldavia.tiqetsapp.wishlist.repository;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WishListIdsRepository_Factory implements Factory<WishListIdsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RunOnceHelper> runOnceHelperProvider;

  public WishListIdsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<RunOnceHelper> runOnceHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.runOnceHelperProvider = runOnceHelperProvider;
  }

  public static WishListIdsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<RunOnceHelper> runOnceHelperProvider) {
    return new WishListIdsRepository_Factory(sharedPreferencesProvider,
      analyticsProvider, runOnceHelperProvider);
  }

  /**
   * Static path that skips the providers. Its argument order follows the repository constructor,
   * so reordering those parameters must be mirrored here and in get.
   */
  public static WishListIdsRepository newInstance(SharedPreferences sharedPreferences,
      Analytics analytics, RunOnceHelper runOnceHelper) {
    return new WishListIdsRepository(sharedPreferences, analytics, runOnceHelper);
  }

  @Override
  public WishListIdsRepository get() {
    return newInstance(sharedPreferencesProvider.get(), analyticsProvider.get(), runOnceHelperProvider.get());
  }
}
