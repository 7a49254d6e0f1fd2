/*
 * Supplies RateAppPromptHelper instances to Dagger. It keeps providers for an Android Context,
 * SharedPreferences, remote configuration, analytics and a system-time source, and each get()
 * resolves all five and constructs a fresh helper through newInstance.
 */
package com.jaldavia.tiqetsapp.util.rateappprompt;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RateAppPromptHelper_Factory implements Factory<RateAppPromptHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SystemTime> systemTimeProvider;

  /**
   * Only stores the providers; none is called until get(), so the Context and preferences are
   * fetched at the moment a helper is requested.
   */
  public RateAppPromptHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteConfiguration> remoteConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static RateAppPromptHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteConfiguration> remoteConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new RateAppPromptHelper_Factory(contextProvider, sharedPreferencesProvider, remoteConfigProvider, analyticsProvider, systemTimeProvider);
  }

  /**
   * Direct construction path taking resolved values in the same order as the helper's constructor;
   * get() and any manual caller both go through it.
   */
  public static RateAppPromptHelper newInstance(Context context,
      SharedPreferences sharedPreferences, RemoteConfiguration remoteConfig, Analytics analytics,
      SystemTime systemTime) {
    return new RateAppPromptHelper(context, sharedPreferences, remoteConfig, analytics, systemTime);
  }

  /**
   * Arguments resolve left to right, so the context provider is asked first and the system-time
   * provider last; an exception from any provider stops construction.
   */
  @Override
  public RateAppPromptHelper get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), remoteConfigProvider.get(), analyticsProvider.get(), systemTimeProvider.get());
  }
}
