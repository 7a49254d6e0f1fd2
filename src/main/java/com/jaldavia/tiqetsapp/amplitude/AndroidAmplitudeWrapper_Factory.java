/*
 * Creates AndroidAmplitudeWrapper objects for Dagger by calling its constructor with an Amplitude
 * client. get() fetches the client from the provider each time and passes it to newInstance;
 * unlike the module factories, this path has no null check because the object comes straight from
 * a constructor.
 */
package com.jaldavia.tiqetsapp.amplitude;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidAmplitudeWrapper_Factory implements Factory<AndroidAmplitudeWrapper> {
  private final Provider<com.amplitude.android.Amplitude> amplitudeClientProvider;

  public AndroidAmplitudeWrapper_Factory(Provider<com.amplitude.android.Amplitude> amplitudeClientProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AndroidAmplitudeWrapper get() {
    return newInstance(amplitudeClientProvider.get());
  }

  public static AndroidAmplitudeWrapper_Factory create(
      Provider<com.amplitude.android.Amplitude> amplitudeClientProvider) {
    return new AndroidAmplitudeWrapper_Factory(amplitudeClientProvider);
  }

  public static AndroidAmplitudeWrapper newInstance(com.amplitude.android.Amplitude amplitudeClient) {
    return new AndroidAmplitudeWrapper(amplitudeClient);
  }
}
