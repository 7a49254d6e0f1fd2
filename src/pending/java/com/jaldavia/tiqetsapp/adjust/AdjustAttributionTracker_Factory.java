/*
 * Builds an AdjustAttributionTracker from an Analytics and a SettingsRepository taken from the
 * checkout repositories package. Both holders are read on every get() call, producing a new
 * tracker each time.
 */
package com.jaldavia.tiqetsapp.adjust;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository;

import ic.b_2;

import ld.a_2;

public final class AdjustAttributionTracker_Factory implements b_2<AdjustAttributionTracker> {
  /**
   * The holder is typed as the Analytics interface rather than AdjustAnalytics. In this source
   * set, AdjustModule_ProvideAdjustAnalyticsFactory yields such an Analytics.
   */
  private final a_2<Analytics> analyticsProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  public AdjustAttributionTracker_Factory(a_2<Analytics> analyticsProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static AdjustAttributionTracker_Factory create(a_2<Analytics> analyticsProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    return new AdjustAttributionTracker_Factory(analyticsProvider, settingsRepositoryProvider);
  }

  public static AdjustAttributionTracker newInstance(Analytics analytics,
      SettingsRepository settingsRepository) {
    return new AdjustAttributionTracker(analytics, settingsRepository);
  }

  @Override
  public AdjustAttributionTracker get() {
    // Analytics is resolved before the settings repository, matching the constructor's argument
    // order.
    return newInstance(analyticsProvider.get(), settingsRepositoryProvider.get());
  }
}
