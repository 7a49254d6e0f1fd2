package com.jaldavia.tiqetsapp.amplitude;

import lq.a_2;

import on.b_2;

public final class AndroidAmplitudeWrapper_Factory implements b_2<AndroidAmplitudeWrapper> {
  private final a_2<wd.a_2> amplitudeClientProvider;

  public AndroidAmplitudeWrapper_Factory(a_2<wd.a_2> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AndroidAmplitudeWrapper get() {
    // Each call builds a new wrapper around whatever client the provider returns at that moment.
    return newInstance(amplitudeClientProvider.get());
  }

  public static AndroidAmplitudeWrapper_Factory create(
      a_2<wd.a_2> amplitudeClientProvider) {
    return new AndroidAmplitudeWrapper_Factory(amplitudeClientProvider);
  }

  /**
   * Direct construction with no checks, usable without a provider.
   */
  public static AndroidAmplitudeWrapper newInstance(wd.a_2 amplitudeClient) {
    return new AndroidAmplitudeWrapper(amplitudeClient);
  }
}
