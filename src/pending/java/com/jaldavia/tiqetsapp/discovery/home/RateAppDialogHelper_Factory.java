/*
 * Creates RateAppDialogHelper instances from four dependencies: a Context, SharedPreferences, a
 * RemoteConfiguration and a SystemTime. Providers are stored on construction and resolved only
 * when get() runs. Their values then pass through newInstance to the helper's constructor. The
 * type produced here is the same one HomeNavigation_Factory takes as an input.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppDialogHelper_Factory implements Factory<RateAppDialogHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  private final Provider<SystemTime> systemTimeProvider;

  /**
   * Stores the four providers without resolving them; order matters because create and get() rely
   * on the same positions.
   */
  public RateAppDialogHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static RateAppDialogHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new RateAppDialogHelper_Factory(contextProvider, sharedPreferencesProvider, remoteConfigProvider, systemTimeProvider);
  }

  /**
   * Builds a helper directly from resolved objects; remoteConfig fills the slot that
   * remoteConfigProvider feeds in get().
   */
  public static RateAppDialogHelper newInstance(Context context,
      SharedPreferences sharedPreferences, RemoteConfiguration remoteConfig,
      SystemTime systemTime) {
    return new RateAppDialogHelper(context, sharedPreferences, remoteConfig, systemTime);
  }

  @Override
  public RateAppDialogHelper get() {
    // Resolves the four providers in declaration order and returns a new helper each time; nothing
    // is retained between calls.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), remoteConfigProvider.get(), systemTimeProvider.get());
  }
}
