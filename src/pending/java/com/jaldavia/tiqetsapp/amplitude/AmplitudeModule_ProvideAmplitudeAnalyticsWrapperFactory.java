package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;

import lq.a_2;

import on.b_2;

import st.i0_2;

public final class AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory implements b_2<AmplitudeAnalyticsWrapper> {
  private final a_2<AndroidAmplitudeWrapper> implProvider;

  public AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory(
      a_2<AndroidAmplitudeWrapper> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AmplitudeAnalyticsWrapper get() {
    // Asks implProvider on every call, so a fresh AndroidAmplitudeWrapper is only shared if that
    // provider shares it.
    return provideAmplitudeAnalyticsWrapper(implProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory create(
      a_2<AndroidAmplitudeWrapper> implProvider) {
    return new AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory(implProvider);
  }

  public static AmplitudeAnalyticsWrapper provideAmplitudeAnalyticsWrapper(
      AndroidAmplitudeWrapper impl) {
    // The module decides which AmplitudeAnalyticsWrapper is exposed for the given impl. The result
    // goes through i0_2.m before it is handed back.
    AmplitudeAnalyticsWrapper wrapper = AmplitudeModule.INSTANCE.provideAmplitudeAnalyticsWrapper(impl);
    i0_2.m(wrapper);
    return wrapper;
  }
}
