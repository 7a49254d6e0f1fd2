/*
 * Exposes an AdjustAnalytics as the general Analytics type. It does this by handing the instance
 * from the stored a_2 to AdjustModule.INSTANCE.provideAdjustAnalytics and rejecting a null result.
 */
package com.jaldavia.tiqetsapp.adjust;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class AdjustModule_ProvideAdjustAnalyticsFactory implements b_2<Analytics> {
  private final a_2<AdjustAnalytics> adjustAnalyticsProvider;

  public AdjustModule_ProvideAdjustAnalyticsFactory(
      a_2<AdjustAnalytics> adjustAnalyticsProvider) {
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  public static AdjustModule_ProvideAdjustAnalyticsFactory create(
      a_2<AdjustAnalytics> adjustAnalyticsProvider) {
    return new AdjustModule_ProvideAdjustAnalyticsFactory(adjustAnalyticsProvider);
  }

  /**
   * Objects.requireNonNull throws a NullPointerException carrying the given message when the
   * module method returns null, so no null Analytics leaves this path.
   */
  public static Analytics provideAdjustAnalytics(AdjustAnalytics adjustAnalytics) {
    return Objects.requireNonNull(AdjustModule.INSTANCE.provideAdjustAnalytics(adjustAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Analytics get() {
    return provideAdjustAnalytics(adjustAnalyticsProvider.get());
  }
}
