/*
 * Adapts a GlobalMessenger to the ApplicationCallback type via MainModule.provideGlobalMessenger,
 * with the messenger taken from a provider each time get() runs.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

public final class MainModule_ProvideGlobalMessengerFactory implements Factory<ApplicationCallback> {
  /**
   * Not read until get(), so building the factory does not create a GlobalMessenger.
   */
  private final Provider<GlobalMessenger> globalMessengerProvider;

  public MainModule_ProvideGlobalMessengerFactory(
      Provider<GlobalMessenger> globalMessengerProvider) {
    this.globalMessengerProvider = globalMessengerProvider;
  }

  public static MainModule_ProvideGlobalMessengerFactory create(
      Provider<GlobalMessenger> globalMessengerProvider) {
    return new MainModule_ProvideGlobalMessengerFactory(globalMessengerProvider);
  }

  /**
   * Static form for an existing GlobalMessenger; checkNotNull turns a null module result into a
   * NullPointerException.
   */
  public static ApplicationCallback provideGlobalMessenger(GlobalMessenger globalMessenger) {
    ApplicationCallback callback = MainModule.INSTANCE.provideGlobalMessenger(globalMessenger);
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    return provideGlobalMessenger(globalMessengerProvider.get());
  }
}
