/*
 * The factory keeps two providers. Each get() pulls a SharedPreferences and an Application from
 * them and hands both to the BrazeHelper constructor.
 */
package com.jaldavia.tiqetsapp.braze;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BrazeHelper on every get().
 */
public final class BrazeHelper_Factory implements Factory<BrazeHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public BrazeHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrazeHelper get() {
    // Both providers are queried on every call, so whether the same instances come back depends on
    // how the providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), applicationProvider.get());
  }

  public static BrazeHelper_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Application> applicationProvider) {
    // Nothing is pulled from the providers here; they are only stored until get() runs.
    return new BrazeHelper_Factory(sharedPreferencesProvider, applicationProvider);
  }

  /**
   * Callers that already hold both dependencies can build an instance without going through
   * providers.
   */
  public static BrazeHelper newInstance(SharedPreferences sharedPreferences, Application application) {
    return new BrazeHelper(sharedPreferences, application);
  }
}
