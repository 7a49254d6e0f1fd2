package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.util.SystemTime;

import lq.a_2;

import on.b_2;

public final class AmplitudeAnalytics_Factory implements b_2<AmplitudeAnalytics> {
  private final a_2<AndroidAmplitudeWrapper> wrapperProvider;

  private final a_2<SystemTime> systemTimeProvider;

  public AmplitudeAnalytics_Factory(a_2<AndroidAmplitudeWrapper> wrapperProvider,
      a_2<SystemTime> systemTimeProvider) {
    this.wrapperProvider = wrapperProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public AmplitudeAnalytics get() {
    // Each call builds a new AmplitudeAnalytics and asks both providers again, so any sharing of
    // the wrapper or clock depends on how those providers are set up.
    return newInstance(wrapperProvider.get(), systemTimeProvider.get());
  }

  public static AmplitudeAnalytics_Factory create(
      a_2<AndroidAmplitudeWrapper> wrapperProvider, a_2<SystemTime> systemTimeProvider) {
    return new AmplitudeAnalytics_Factory(wrapperProvider, systemTimeProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order, with no extra checks here.
   */
  public static AmplitudeAnalytics newInstance(AndroidAmplitudeWrapper wrapper,
      SystemTime systemTime) {
    return new AmplitudeAnalytics(wrapper, systemTime);
  }
}
