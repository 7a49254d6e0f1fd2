/*
 * Exposes an AndroidAmplitudeWrapper under the AmplitudeAnalyticsWrapper type for Dagger. get()
 * takes the wrapper from implProvider and hands it to the static provideAmplitudeAnalyticsWrapper,
 * which delegates to the AmplitudeModule singleton and rejects a null module result. create and
 * the constructor only store the provider, and nothing is built until get() runs.
 */
package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory implements Factory<AmplitudeAnalyticsWrapper> {
  private final Provider<AndroidAmplitudeWrapper> implProvider;

  public AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory(
      Provider<AndroidAmplitudeWrapper> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AmplitudeAnalyticsWrapper get() {
    // No caching here: two get() calls yield two module results unless implProvider itself returns
    // the same wrapper.
    return provideAmplitudeAnalyticsWrapper(implProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory create(
      Provider<AndroidAmplitudeWrapper> implProvider) {
    return new AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory(implProvider);
  }

  public static AmplitudeAnalyticsWrapper provideAmplitudeAnalyticsWrapper(
      AndroidAmplitudeWrapper impl) {
    // The module decides which AmplitudeAnalyticsWrapper is exposed for the given impl. The result
    // goes through Preconditions.checkNotNullFromProvides before it is handed back.
    AmplitudeAnalyticsWrapper wrapper = AmplitudeModule.INSTANCE.provideAmplitudeAnalyticsWrapper(impl);
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
