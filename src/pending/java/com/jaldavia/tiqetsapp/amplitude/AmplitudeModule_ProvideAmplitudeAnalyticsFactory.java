package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import lq.a_2;

import on.b_2;

import st.i0_2;

public final class AmplitudeModule_ProvideAmplitudeAnalyticsFactory implements b_2<Analytics> {
  private final a_2<AmplitudeAnalytics> amplitudeAnalyticsProvider;

  public AmplitudeModule_ProvideAmplitudeAnalyticsFactory(
      a_2<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // Asks the provider for an AmplitudeAnalytics on every call and hands it to the module, so the
    // returned Analytics is whatever the module produces for that instance.
    return provideAmplitudeAnalytics(amplitudeAnalyticsProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeAnalyticsFactory create(
      a_2<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    return new AmplitudeModule_ProvideAmplitudeAnalyticsFactory(amplitudeAnalyticsProvider);
  }

  public static Analytics provideAmplitudeAnalytics(AmplitudeAnalytics amplitudeAnalytics) {
    // The module result goes through i0_2.m before it is returned, and that step runs on every
    // provide call.
    Analytics analytics = AmplitudeModule.INSTANCE.provideAmplitudeAnalytics(amplitudeAnalytics);
    i0_2.m(analytics);
    return analytics;
  }
}
