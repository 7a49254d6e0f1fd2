/*
 * Makes a TouchpointTrackingManager available as an ApplicationCallback. get() fetches the manager
 * from its provider, and MainModule returns it under the callback type. The method is named after
 * the manager, but the value it returns is typed as ApplicationCallback.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideTouchpointTrackingManagerFactory implements Factory<ApplicationCallback> {
  /**
   * Supplies the manager that is passed to MainModule; it is fetched once per get().
   */
  private final Provider<TouchpointTrackingManager> touchpointTrackingManagerProvider;

  public MainModule_ProvideTouchpointTrackingManagerFactory(
      Provider<TouchpointTrackingManager> touchpointTrackingManagerProvider) {
    this.touchpointTrackingManagerProvider = touchpointTrackingManagerProvider;
  }

  @Override
  public ApplicationCallback get() {
    // The manager is resolved lazily here, so building this factory does not create the manager.
    return provideTouchpointTrackingManager(touchpointTrackingManagerProvider.get());
  }

  public static MainModule_ProvideTouchpointTrackingManagerFactory create(
      Provider<TouchpointTrackingManager> touchpointTrackingManagerProvider) {
    return new MainModule_ProvideTouchpointTrackingManagerFactory(touchpointTrackingManagerProvider);
  }

  public static ApplicationCallback provideTouchpointTrackingManager(
      TouchpointTrackingManager touchpointTrackingManager) {
    ApplicationCallback callback = MainModule.INSTANCE.provideTouchpointTrackingManager(touchpointTrackingManager);
    // Throws a NullPointerException if the module returns a null callback.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
