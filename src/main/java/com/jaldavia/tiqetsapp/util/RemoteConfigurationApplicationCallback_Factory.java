package com.jaldavia.tiqetsapp.util;

import androidx.lifecycle.Lifecycle;

/**
 * Builds the callback from the remote configuration and a process lifecycle object, both taken
 * fresh from their providers.
 */
public final class RemoteConfigurationApplicationCallback_Factory implements dagger.internal.Factory<RemoteConfigurationApplicationCallback> {
  private final javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final javax.inject.Provider<Lifecycle> processLifecycleProvider;

  public RemoteConfigurationApplicationCallback_Factory(
      javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider,
      javax.inject.Provider<Lifecycle> processLifecycleProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public RemoteConfigurationApplicationCallback get() {
    // Remote configuration is resolved first, then the lifecycle; neither is stored by this
    // factory.
    return newInstance(remoteConfigurationProvider.get(), processLifecycleProvider.get());
  }

  public static RemoteConfigurationApplicationCallback_Factory create(
      javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider,
      javax.inject.Provider<Lifecycle> processLifecycleProvider) {
    return new RemoteConfigurationApplicationCallback_Factory(remoteConfigurationProvider, processLifecycleProvider);
  }

  /**
   * The lifecycle argument uses the type Lifecycle exactly as imported from androidx.lifecycle.
   */
  public static RemoteConfigurationApplicationCallback newInstance(
      RemoteConfiguration remoteConfiguration, Lifecycle processLifecycle) {
    return new RemoteConfigurationApplicationCallback(remoteConfiguration, processLifecycle);
  }
}
