/*
 * Builds WalletUnseenRepository objects from the wallet repository, Android SharedPreferences and
 * a SystemTime source. get() resolves the three providers in that order and passes them to
 * newInstance, which calls the constructor. create wraps the providers into a factory. Its first
 * input is the same WalletRepository type that the wallet repository factory in this package
 * produces.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletUnseenRepository_Factory implements Factory<WalletUnseenRepository> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * SharedPreferences comes from a provider rather than being looked up here, so whoever binds it
   * decides which preferences instance is used.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public WalletUnseenRepository_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public WalletUnseenRepository get() {
    // All three providers are resolved on each get() call, and a new WalletUnseenRepository is
    // constructed each time. Callers that want one shared instance need a scoped binding outside
    // this class.
    return newInstance(walletRepositoryProvider.get(), sharedPreferencesProvider.get(), systemTimeProvider.get());
  }

  public static WalletUnseenRepository_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new WalletUnseenRepository_Factory(walletRepositoryProvider, sharedPreferencesProvider, systemTimeProvider);
  }

  public static WalletUnseenRepository newInstance(WalletRepository walletRepository,
      SharedPreferences sharedPreferences, SystemTime systemTime) {
    return new WalletUnseenRepository(walletRepository, sharedPreferences, systemTime);
  }
}
