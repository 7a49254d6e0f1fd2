/*
 * Supplies the general SharedPreferences by taking the Application from its provider and
 * delegating to MainModule. The opened-URLs preferences factory takes the same input but calls a
 * different module method.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static MainModule_ProvideSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvideSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application app) {
    SharedPreferences preferences = MainModule.INSTANCE.provideSharedPreferences(app);
    // Throws a NullPointerException if MainModule returns null preferences.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
