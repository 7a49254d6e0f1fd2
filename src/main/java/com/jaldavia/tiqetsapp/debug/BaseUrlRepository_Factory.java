/*
 * Builds a BaseUrlRepository for Dagger from a Context and a SharedPreferences, each read from its
 * provider when get() runs, and also offers a static path for callers that already hold both
 * values.
 */
package com.jaldavia.tiqetsapp.debug;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseUrlRepository_Factory implements Factory<BaseUrlRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseUrlRepository_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BaseUrlRepository get() {
    // Creates a new repository on every call; this factory keeps no instance between calls.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static BaseUrlRepository_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseUrlRepository_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Used by get() and usable alone with values already in hand.
   */
  public static BaseUrlRepository newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new BaseUrlRepository(context, sharedPreferences);
  }
}
