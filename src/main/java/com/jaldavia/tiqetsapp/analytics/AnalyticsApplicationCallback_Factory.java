/*
 * Builds AnalyticsApplicationCallback for Dagger from four dependencies: the Analytics binding, a
 * NotificationSettingsHelper, a LastKnownLocationRepository and a Lifecycle. Each dependency sits
 * behind its own provider, stored by the constructor or by create and read only when get() runs.
 * get() fetches all four and hands them to newInstance, which calls the callback's constructor in
 * the same argument order.
 */
package com.jaldavia.tiqetsapp.analytics;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsApplicationCallback_Factory implements Factory<AnalyticsApplicationCallback> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  /**
   * Passed on as processLifecycle; which Lifecycle object arrives depends on the provider the
   * component supplies.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  public AnalyticsApplicationCallback_Factory(Provider<Analytics> analyticsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public AnalyticsApplicationCallback get() {
    // Java evaluates these arguments left to right on every call, so a provider that throws stops
    // the build before the later providers are read.
    return newInstance(analyticsProvider.get(), notificationSettingsHelperProvider.get(), lastKnownLocationRepositoryProvider.get(), processLifecycleProvider.get());
  }

  public static AnalyticsApplicationCallback_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    return new AnalyticsApplicationCallback_Factory(analyticsProvider, notificationSettingsHelperProvider, lastKnownLocationRepositoryProvider, processLifecycleProvider);
  }

  /**
   * Static path for callers that already hold the four values, bypassing the providers.
   */
  public static AnalyticsApplicationCallback newInstance(Analytics analytics,
      NotificationSettingsHelper notificationSettingsHelper,
      LastKnownLocationRepository lastKnownLocationRepository, Lifecycle processLifecycle) {
    return new AnalyticsApplicationCallback(analytics, notificationSettingsHelper, lastKnownLocationRepository, processLifecycle);
  }
}
