/*
 * Supplies the SharedPreferences for opened URLs. Each get() takes the current Application from
 * its provider and passes it to MainModule, and this class keeps no cached result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideOpenedUrlsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideOpenedUrlsSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched again on every call, so calling get() twice runs the module
    // method twice.
    return provideOpenedUrlsSharedPreferences(appProvider.get());
  }

  public static MainModule_ProvideOpenedUrlsSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvideOpenedUrlsSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideOpenedUrlsSharedPreferences(Application app) {
    SharedPreferences preferences = MainModule.INSTANCE.provideOpenedUrlsSharedPreferences(app);
    // Fails with a NullPointerException when the module yields null instead of passing null on.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
