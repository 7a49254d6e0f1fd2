/*
 * Builds RemoteConfigurationApplicationCallback objects from a RemoteConfiguration provider and a
 * Lifecycle provider. create and the constructor just store both providers, and get resolves them
 * and passes the values to newInstance, which calls the callback constructor. A new callback is
 * created on every get.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.Lifecycle;

public final class RemoteConfigurationApplicationCallback_Factory implements Factory<RemoteConfigurationApplicationCallback> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * Supplies the Lifecycle that the callback receives as its processLifecycle argument, and is not
   * read until get runs.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  public RemoteConfigurationApplicationCallback_Factory(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public RemoteConfigurationApplicationCallback get() {
    // RemoteConfiguration is resolved first, then the Lifecycle, matching the constructor's
    // parameter order, and a provider that throws stops the callback from being built.
    return newInstance(remoteConfigurationProvider.get(), processLifecycleProvider.get());
  }

  public static RemoteConfigurationApplicationCallback_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Lifecycle> processLifecycleProvider) {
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
