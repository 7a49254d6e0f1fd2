/*
 * Supplies an AmplitudeDeviceIdProvider by passing the e_2 from the stored a_2 to
 * AmplitudeModule.INSTANCE.provideAmplitudeDeviceIdProvider. The result is null-checked before
 * being returned.
 */
package com.jaldavia.tiqetsapp.amplitude;

import g4.e_2;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class AmplitudeModule_ProvideAmplitudeDeviceIdProviderFactory implements b_2<AmplitudeDeviceIdProvider> {
  private final a_2<e_2> amplitudeClientProvider;

  public AmplitudeModule_ProvideAmplitudeDeviceIdProviderFactory(
      a_2<e_2> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  public static AmplitudeModule_ProvideAmplitudeDeviceIdProviderFactory create(
      a_2<e_2> amplitudeClientProvider) {
    return new AmplitudeModule_ProvideAmplitudeDeviceIdProviderFactory(amplitudeClientProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException with the message below, so
   * get() never yields null.
   */
  public static AmplitudeDeviceIdProvider provideAmplitudeDeviceIdProvider(
      e_2 amplitudeClient) {
    return Objects.requireNonNull(AmplitudeModule.INSTANCE.provideAmplitudeDeviceIdProvider(amplitudeClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmplitudeDeviceIdProvider get() {
    return provideAmplitudeDeviceIdProvider(amplitudeClientProvider.get());
  }
}
