/*
 * Dagger factory that builds a StoredPersonalDetailsRepository around a SharedPreferences object
 * from the graph. create stores the provider, and get resolves it and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.jaldavia.tiqetsapp.account.repositories;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoredPersonalDetailsRepository_Factory implements Factory<StoredPersonalDetailsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StoredPersonalDetailsRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new repository object; any shared stored data comes from the
   * SharedPreferences the provider returns, not from this factory.
   */
  @Override
  public StoredPersonalDetailsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static StoredPersonalDetailsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StoredPersonalDetailsRepository_Factory(sharedPreferencesProvider);
  }

  public static StoredPersonalDetailsRepository newInstance(SharedPreferences sharedPreferences) {
    return new StoredPersonalDetailsRepository(sharedPreferences);
  }
}
