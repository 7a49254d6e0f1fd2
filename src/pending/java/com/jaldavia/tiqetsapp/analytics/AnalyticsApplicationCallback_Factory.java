package com.jaldavia.tiqetsapp.analytics;

import androidx.lifecycle.b0_2;

import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import lq.a_2;

import on.b_2;

public final class AnalyticsApplicationCallback_Factory implements b_2<AnalyticsApplicationCallback> {
  private final a_2<Analytics> analyticsProvider;

  private final a_2<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final a_2<b0_2> processLifecycleProvider;

  public AnalyticsApplicationCallback_Factory(a_2<Analytics> analyticsProvider,
      a_2<NotificationSettingsHelper> notificationSettingsHelperProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<b0_2> processLifecycleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public AnalyticsApplicationCallback get() {
    // The four providers are queried in declaration order, and a new callback is built on every
    // call. Reordering the arguments here or in newInstance must match the
    // AnalyticsApplicationCallback constructor exactly.
    return newInstance(analyticsProvider.get(), notificationSettingsHelperProvider.get(), lastKnownLocationRepositoryProvider.get(), processLifecycleProvider.get());
  }

  public static AnalyticsApplicationCallback_Factory create(
      a_2<Analytics> analyticsProvider,
      a_2<NotificationSettingsHelper> notificationSettingsHelperProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<b0_2> processLifecycleProvider) {
    return new AnalyticsApplicationCallback_Factory(analyticsProvider, notificationSettingsHelperProvider, lastKnownLocationRepositoryProvider, processLifecycleProvider);
  }

  /**
   * The parameter order is analytics, notification settings, last known location, then process
   * lifecycle, matching the constructor. Swapping two parameters of different types would fail to
   * compile, but the order must still be kept in step with create and get.
   */
  public static AnalyticsApplicationCallback newInstance(Analytics analytics,
      NotificationSettingsHelper notificationSettingsHelper,
      LastKnownLocationRepository lastKnownLocationRepository, b0_2 processLifecycle) {
    return new AnalyticsApplicationCallback(analytics, notificationSettingsHelper, lastKnownLocationRepository, processLifecycle);
  }
}
