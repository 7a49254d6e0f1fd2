/*
 * Binds RemoteConfigurationApplicationCallback as a general ApplicationCallback. get() obtains the
 * concrete callback from its provider and passes it through MainModule, whose result is returned
 * typed as the interface. ThemeApplicationCallback, RxApplicationCallback and
 * TouchpointTrackingManager are turned into ApplicationCallback values the same way by other
 * factories in this package.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.util.RemoteConfigurationApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideRemoteConfigurationApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * Supplies the concrete callback; it is asked once per get().
   */
  private final Provider<RemoteConfigurationApplicationCallback> remoteConfigurationApplicationCallbackProvider;

  public MainModule_ProvideRemoteConfigurationApplicationCallbackFactory(
      Provider<RemoteConfigurationApplicationCallback> remoteConfigurationApplicationCallbackProvider) {
    this.remoteConfigurationApplicationCallbackProvider = remoteConfigurationApplicationCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    return provideRemoteConfigurationApplicationCallback(remoteConfigurationApplicationCallbackProvider.get());
  }

  public static MainModule_ProvideRemoteConfigurationApplicationCallbackFactory create(
      Provider<RemoteConfigurationApplicationCallback> remoteConfigurationApplicationCallbackProvider) {
    return new MainModule_ProvideRemoteConfigurationApplicationCallbackFactory(remoteConfigurationApplicationCallbackProvider);
  }

  public static ApplicationCallback provideRemoteConfigurationApplicationCallback(
      RemoteConfigurationApplicationCallback remoteConfiguration) {
    ApplicationCallback callback = MainModule.INSTANCE.provideRemoteConfigurationApplicationCallback(remoteConfiguration);
    // Throws a NullPointerException if the module returns null, which keeps null callbacks out of
    // the graph.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
