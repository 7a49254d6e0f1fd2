package com.jaldavia.tiqetsapp.amplitude;

import android.app.Application;

import on.b_2;

import st.i0_2;

import wd.a_2;

public final class AmplitudeModule_ProvideAmplitudeClientFactory implements b_2<a_2> {
  private final lq.a_2<Application> applicationProvider;

  public AmplitudeModule_ProvideAmplitudeClientFactory(lq.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public a_2 get() {
    // The Application is pulled on each call. How often a client is built depends on the module
    // and on how this factory is scoped.
    return provideAmplitudeClient(applicationProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeClientFactory create(
      lq.a_2<Application> applicationProvider) {
    return new AmplitudeModule_ProvideAmplitudeClientFactory(applicationProvider);
  }

  public static a_2 provideAmplitudeClient(Application application) {
    // The client comes from the module and goes through i0_2.m before it is returned.
    a_2 amplitudeClient = AmplitudeModule.INSTANCE.provideAmplitudeClient(application);
    i0_2.m(amplitudeClient);
    return amplitudeClient;
  }
}
