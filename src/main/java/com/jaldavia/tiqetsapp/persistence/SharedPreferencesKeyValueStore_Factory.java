/*
 * Creates SharedPreferencesKeyValueStore objects on demand. get asks the stored Context provider
 * for a context at call time and passes it through newInstance to the store's constructor.
 */
package com.jaldavia.tiqetsapp.persistence;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferencesKeyValueStore_Factory implements Factory<SharedPreferencesKeyValueStore> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesKeyValueStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesKeyValueStore get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no context is fetched until get runs.
   */
  public static SharedPreferencesKeyValueStore_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesKeyValueStore_Factory(contextProvider);
  }

  public static SharedPreferencesKeyValueStore newInstance(Context context) {
    return new SharedPreferencesKeyValueStore(context);
  }
}
