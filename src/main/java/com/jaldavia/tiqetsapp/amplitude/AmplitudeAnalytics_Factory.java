/*
 * Builds AmplitudeAnalytics objects for Dagger from two providers, one for AndroidAmplitudeWrapper
 * and one for SystemTime. get() pulls a value from each provider on every call and passes both to
 * newInstance, so whether instances are shared depends on the providers handed to create or to the
 * constructor.
 */
package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AmplitudeAnalytics_Factory implements Factory<AmplitudeAnalytics> {
  private final Provider<AndroidAmplitudeWrapper> wrapperProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public AmplitudeAnalytics_Factory(Provider<AndroidAmplitudeWrapper> wrapperProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.wrapperProvider = wrapperProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public AmplitudeAnalytics get() {
    return newInstance(wrapperProvider.get(), systemTimeProvider.get());
  }

  public static AmplitudeAnalytics_Factory create(
      Provider<AndroidAmplitudeWrapper> wrapperProvider, Provider<SystemTime> systemTimeProvider) {
    return new AmplitudeAnalytics_Factory(wrapperProvider, systemTimeProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies, skipping the providers.
   */
  public static AmplitudeAnalytics newInstance(AndroidAmplitudeWrapper wrapper,
      SystemTime systemTime) {
    return new AmplitudeAnalytics(wrapper, systemTime);
  }
}
