/*
 * Supplies AbTestFeatureManager from a single SharedPreferences provider, the only input its
 * constructor takes. create() stores the provider. get() reads the provider on each call and
 * passes the value to newInstance(). Because newInstance() is static, the constructor can also be
 * reached without any provider.
 */
package com.jaldavia.tiqetsapp.feature;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AbTestFeatureManager on every get(); the graph keeps one.
 */
public final class AbTestFeatureManager_Factory implements Factory<AbTestFeatureManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AbTestFeatureManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AbTestFeatureManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AbTestFeatureManager_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AbTestFeatureManager_Factory(sharedPreferencesProvider);
  }

  public static AbTestFeatureManager newInstance(SharedPreferences sharedPreferences) {
    return new AbTestFeatureManager(sharedPreferences);
  }
}
