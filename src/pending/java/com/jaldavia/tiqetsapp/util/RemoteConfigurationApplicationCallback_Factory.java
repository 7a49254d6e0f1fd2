package com.jaldavia.tiqetsapp.util;

import androidx.lifecycle.b0_2;

/**
 * Builds the callback from the remote configuration and a process lifecycle object, both taken
 * fresh from their providers.
 */
public final class RemoteConfigurationApplicationCallback_Factory implements on.b_2<RemoteConfigurationApplicationCallback> {
  private final lq.a_2<RemoteConfiguration> remoteConfigurationProvider;

  private final lq.a_2<b0_2> processLifecycleProvider;

  public RemoteConfigurationApplicationCallback_Factory(
      lq.a_2<RemoteConfiguration> remoteConfigurationProvider,
      lq.a_2<b0_2> processLifecycleProvider) {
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
      lq.a_2<RemoteConfiguration> remoteConfigurationProvider,
      lq.a_2<b0_2> processLifecycleProvider) {
    return new RemoteConfigurationApplicationCallback_Factory(remoteConfigurationProvider, processLifecycleProvider);
  }

  /**
   * The lifecycle argument uses the type b0_2 exactly as imported from androidx.lifecycle.
   */
  public static RemoteConfigurationApplicationCallback newInstance(
      RemoteConfiguration remoteConfiguration, b0_2 processLifecycle) {
    return new RemoteConfigurationApplicationCallback(remoteConfiguration, processLifecycle);
  }
}
