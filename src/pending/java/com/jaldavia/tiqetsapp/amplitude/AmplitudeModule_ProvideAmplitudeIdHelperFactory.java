package com.jaldavia.tiqetsapp.amplitude;

import lq.a_2;

import on.b_2;

import st.i0_2;

public final class AmplitudeModule_ProvideAmplitudeIdHelperFactory implements b_2<AmplitudeIdHelper> {
  private final a_2<wd.a_2> amplitudeClientProvider;

  public AmplitudeModule_ProvideAmplitudeIdHelperFactory(
      a_2<wd.a_2> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AmplitudeIdHelper get() {
    // Pulls a client from amplitudeClientProvider on every call. If that provider makes a new
    // client each time, the helper sees a different client.
    return provideAmplitudeIdHelper(amplitudeClientProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeIdHelperFactory create(
      a_2<wd.a_2> amplitudeClientProvider) {
    return new AmplitudeModule_ProvideAmplitudeIdHelperFactory(amplitudeClientProvider);
  }

  public static AmplitudeIdHelper provideAmplitudeIdHelper(wd.a_2 amplitudeClient) {
    // The module builds the helper from the client, and the result goes through i0_2.m before it
    // is returned.
    AmplitudeIdHelper helper = AmplitudeModule.INSTANCE.provideAmplitudeIdHelper(amplitudeClient);
    i0_2.m(helper);
    return helper;
  }
}
