/*
 * Turns an RxApplicationCallback into an ApplicationCallback. Each get() pulls a value from its
 * provider and routes it through MainModule, and the provider is the only state this class holds.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.base.rxjava.RxApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideRxApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<RxApplicationCallback> rxApplicationCallbackProvider;

  public MainModule_ProvideRxApplicationCallbackFactory(
      Provider<RxApplicationCallback> rxApplicationCallbackProvider) {
    this.rxApplicationCallbackProvider = rxApplicationCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    // Nothing is cached here, so repeated get() calls each ask the provider and the module again.
    return provideRxApplicationCallback(rxApplicationCallbackProvider.get());
  }

  public static MainModule_ProvideRxApplicationCallbackFactory create(
      Provider<RxApplicationCallback> rxApplicationCallbackProvider) {
    return new MainModule_ProvideRxApplicationCallbackFactory(rxApplicationCallbackProvider);
  }

  public static ApplicationCallback provideRxApplicationCallback(
      RxApplicationCallback rxApplicationCallback) {
    ApplicationCallback callback = MainModule.INSTANCE.provideRxApplicationCallback(rxApplicationCallback);
    // A null return from the module ends in a NullPointerException rather than a null callback.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
