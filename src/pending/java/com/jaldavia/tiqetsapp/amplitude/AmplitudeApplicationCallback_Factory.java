/*
 * Builds an AmplitudeApplicationCallback from a single e_2 value, taken from the stored a_2 each
 * time get() runs, and returns a new callback per call.
 */
package com.jaldavia.tiqetsapp.amplitude;

import g4.e_2;

import ic.b_2;

import ld.a_2;

public final class AmplitudeApplicationCallback_Factory implements b_2<AmplitudeApplicationCallback> {
  private final a_2<e_2> amplitudeClientProvider;

  public AmplitudeApplicationCallback_Factory(a_2<e_2> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  public static AmplitudeApplicationCallback_Factory create(
      a_2<e_2> amplitudeClientProvider) {
    return new AmplitudeApplicationCallback_Factory(amplitudeClientProvider);
  }

  /**
   * This is used when an e_2 is already at hand; get() delegates here after resolving the holder.
   */
  public static AmplitudeApplicationCallback newInstance(e_2 amplitudeClient) {
    return new AmplitudeApplicationCallback(amplitudeClient);
  }

  @Override
  public AmplitudeApplicationCallback get() {
    return newInstance(amplitudeClientProvider.get());
  }
}
