/*
 * Supplies the Analytics binding by asking the AmplitudeModule singleton to turn an
 * AmplitudeAnalytics into an Analytics. get() pulls the AmplitudeAnalytics from its provider and
 * routes it through the static provideAmplitudeAnalytics, so the module call and the null check
 * lie on the one path every request takes.
 */
package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AmplitudeModule_ProvideAmplitudeAnalyticsFactory implements Factory<Analytics> {
  private final Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;

  public AmplitudeModule_ProvideAmplitudeAnalyticsFactory(
      Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // Each call asks the provider again, and the provider decides whether the same
    // AmplitudeAnalytics comes back; this factory keeps nothing between calls.
    return provideAmplitudeAnalytics(amplitudeAnalyticsProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeAnalyticsFactory create(
      Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    return new AmplitudeModule_ProvideAmplitudeAnalyticsFactory(amplitudeAnalyticsProvider);
  }

  public static Analytics provideAmplitudeAnalytics(AmplitudeAnalytics amplitudeAnalytics) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned, and that step runs on every
    // provide call.
    Analytics analytics = AmplitudeModule.INSTANCE.provideAmplitudeAnalytics(amplitudeAnalytics);
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
