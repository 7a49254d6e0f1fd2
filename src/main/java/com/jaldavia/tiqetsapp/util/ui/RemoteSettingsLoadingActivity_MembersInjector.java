/*
 * Fills the injected fields of a RemoteSettingsLoadingActivity that already exists, since an
 * Android activity is created by the platform rather than through a constructor call from Dagger.
 * Four providers are held. injectMembers resolves each one and assigns it through a static
 * per-field method, and each of those methods can also be called on its own to set a single field.
 */
package com.jaldavia.tiqetsapp.util.ui;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RemoteSettingsLoadingActivity_MembersInjector implements MembersInjector<RemoteSettingsLoadingActivity> {
  private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

  /**
   * Keeps the four providers unresolved; they are read afresh on every injectMembers call.
   */
  public RemoteSettingsLoadingActivity_MembersInjector(
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider) {
    this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<RemoteSettingsLoadingActivity> create(
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider) {
    return new RemoteSettingsLoadingActivity_MembersInjector(remoteSettingsRepositoryProvider, analyticsProvider, crashlyticsLoggerProvider, rateAppPromptHelperProvider);
  }

  /**
   * Overwrites the four fields in a fixed order: remote settings repository, analytics, crash
   * logger, then rate-app prompt helper. If a provider throws, fields earlier in that order are
   * already set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(RemoteSettingsLoadingActivity instance) {
    injectRemoteSettingsRepository(instance, remoteSettingsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectRateAppPromptHelper(instance, rateAppPromptHelperProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the activity's analytics field is
   * visible from this package; the other three inject methods rely on the same access.
   */
  public static void injectAnalytics(RemoteSettingsLoadingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashlyticsLogger(RemoteSettingsLoadingActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectRateAppPromptHelper(RemoteSettingsLoadingActivity instance,
      RateAppPromptHelper rateAppPromptHelper) {
    instance.rateAppPromptHelper = rateAppPromptHelper;
  }

  public static void injectRemoteSettingsRepository(RemoteSettingsLoadingActivity instance,
      RemoteSettingsRepository remoteSettingsRepository) {
    instance.remoteSettingsRepository = remoteSettingsRepository;
  }
}
