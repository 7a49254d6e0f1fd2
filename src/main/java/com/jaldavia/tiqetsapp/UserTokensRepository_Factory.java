/*
 * Builds a UserTokensRepository from a SharedPreferences Provider, calling get() on it once per
 * get(). Each call therefore returns a new repository; newInstance does the same from a ready
 * SharedPreferences.
 */
package com.jaldavia.tiqetsapp;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserTokensRepository_Factory implements Factory<UserTokensRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserTokensRepository_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserTokensRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static UserTokensRepository_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new UserTokensRepository_Factory(prefsProvider);
  }

  public static UserTokensRepository newInstance(SharedPreferences prefs) {
    return new UserTokensRepository(prefs);
  }
}
