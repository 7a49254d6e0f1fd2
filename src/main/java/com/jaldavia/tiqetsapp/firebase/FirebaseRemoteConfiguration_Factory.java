/*
 * Supplies FirebaseRemoteConfiguration, which depends on an AbTestFeatureManager and on Analytics.
 * create() stores both providers. Each get() resolves them in constructor order and passes them to
 * newInstance(). The AbTestFeatureManager it receives is built from SharedPreferences by
 * AbTestFeatureManager_Factory. The resulting configuration is then exposed as RemoteConfiguration
 * by FirebaseModule.
 */
package com.jaldavia.tiqetsapp.firebase;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FirebaseRemoteConfiguration on every get(); the graph keeps one.
 */
public final class FirebaseRemoteConfiguration_Factory implements Factory<FirebaseRemoteConfiguration> {
  private final Provider<AbTestFeatureManager> abTestFeatureManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public FirebaseRemoteConfiguration_Factory(Provider<AbTestFeatureManager> abTestFeatureManagerProvider, Provider<Analytics> analyticsProvider) {
    this.abTestFeatureManagerProvider = abTestFeatureManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseRemoteConfiguration get() {
    return newInstance(abTestFeatureManagerProvider.get(), analyticsProvider.get());
  }

  public static FirebaseRemoteConfiguration_Factory create(Provider<AbTestFeatureManager> abTestFeatureManagerProvider, Provider<Analytics> analyticsProvider) {
    return new FirebaseRemoteConfiguration_Factory(abTestFeatureManagerProvider, analyticsProvider);
  }

  public static FirebaseRemoteConfiguration newInstance(AbTestFeatureManager abTestFeatureManager, Analytics analytics) {
    return new FirebaseRemoteConfiguration(abTestFeatureManager, analytics);
  }
}
