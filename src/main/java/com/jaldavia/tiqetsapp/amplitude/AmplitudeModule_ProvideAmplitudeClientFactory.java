/*
 * Provides the Amplitude client for Dagger from the Android Application. get() fetches the
 * Application from its provider and passes it to provideAmplitudeClient, which asks the
 * AmplitudeModule singleton for the client and refuses a null result. The Amplitude type it yields
 * is the input that the id helper and AndroidAmplitudeWrapper factories ask their providers for.
 */
package com.jaldavia.tiqetsapp.amplitude;

import android.app.Application;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.amplitude.android.Amplitude;

public final class AmplitudeModule_ProvideAmplitudeClientFactory implements Factory<Amplitude> {
  private final javax.inject.Provider<Application> applicationProvider;

  public AmplitudeModule_ProvideAmplitudeClientFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Amplitude get() {
    return provideAmplitudeClient(applicationProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeClientFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new AmplitudeModule_ProvideAmplitudeClientFactory(applicationProvider);
  }

  public static Amplitude provideAmplitudeClient(Application application) {
    // The client comes from the module and goes through Preconditions.checkNotNullFromProvides before it is returned.
    Amplitude amplitudeClient = AmplitudeModule.INSTANCE.provideAmplitudeClient(application);
    Preconditions.checkNotNullFromProvides(amplitudeClient);
    return amplitudeClient;
  }
}
