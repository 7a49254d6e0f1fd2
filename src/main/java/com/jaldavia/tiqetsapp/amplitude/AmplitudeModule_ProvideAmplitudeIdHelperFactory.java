/*
 * Provides AmplitudeIdHelper for Dagger, built from an Amplitude client. get() reads the client
 * from amplitudeClientProvider and passes it to provideAmplitudeIdHelper, where the
 * AmplitudeModule singleton builds the helper and the null check runs. The static provide method
 * can also be called directly with a client, bypassing the provider.
 */
package com.jaldavia.tiqetsapp.amplitude;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AmplitudeModule_ProvideAmplitudeIdHelperFactory implements Factory<AmplitudeIdHelper> {
  private final Provider<com.amplitude.android.Amplitude> amplitudeClientProvider;

  public AmplitudeModule_ProvideAmplitudeIdHelperFactory(
      Provider<com.amplitude.android.Amplitude> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AmplitudeIdHelper get() {
    // Each call asks the module again, so this factory holds no helper of its own.
    return provideAmplitudeIdHelper(amplitudeClientProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeIdHelperFactory create(
      Provider<com.amplitude.android.Amplitude> amplitudeClientProvider) {
    return new AmplitudeModule_ProvideAmplitudeIdHelperFactory(amplitudeClientProvider);
  }

  public static AmplitudeIdHelper provideAmplitudeIdHelper(com.amplitude.android.Amplitude amplitudeClient) {
    // The module builds the helper from the client, and the result goes through Preconditions.checkNotNullFromProvides before it
    // is returned.
    AmplitudeIdHelper helper = AmplitudeModule.INSTANCE.provideAmplitudeIdHelper(amplitudeClient);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
