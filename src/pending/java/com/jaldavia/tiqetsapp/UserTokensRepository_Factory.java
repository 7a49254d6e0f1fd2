package com.jaldavia.tiqetsapp;

import android.content.SharedPreferences;

import lq.a_2;

import on.b_2;

/**
 * Builds a new UserTokensRepository on every get(); sharing one repository depends on how this
 * factory is wrapped.
 */
public final class UserTokensRepository_Factory implements b_2<UserTokensRepository> {
  private final a_2<SharedPreferences> prefsProvider;

  public UserTokensRepository_Factory(a_2<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserTokensRepository get() {
    // Resolves the preferences at each call, not when the factory is made.
    return newInstance(prefsProvider.get());
  }

  public static UserTokensRepository_Factory create(
      a_2<SharedPreferences> prefsProvider) {
    return new UserTokensRepository_Factory(prefsProvider);
  }

  public static UserTokensRepository newInstance(SharedPreferences prefs) {
    return new UserTokensRepository(prefs);
  }
}
