/*
 * Creates TouchpointTrackingManager instances from an OpenedUrlsTracker and a
 * TouchpointTrackingApi. Nothing is resolved at construction; get() fetches both dependencies in
 * order and delegates to newInstance. The OpenedUrlsTracker it needs is a type that
 * OpenedUrlsTracker_Factory in this package builds.
 */
package com.jaldavia.tiqetsapp.util.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TouchpointTrackingManager_Factory implements Factory<TouchpointTrackingManager> {
  private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

  private final Provider<TouchpointTrackingApi> touchpointTrackingApiProvider;

  public TouchpointTrackingManager_Factory(
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<TouchpointTrackingApi> touchpointTrackingApiProvider) {
    this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
    this.touchpointTrackingApiProvider = touchpointTrackingApiProvider;
  }

  /**
   * No null checks are done here, so whatever the two providers return reaches the manager's
   * constructor unchanged.
   */
  @Override
  public TouchpointTrackingManager get() {
    return newInstance(openedUrlsTrackerProvider.get(), touchpointTrackingApiProvider.get());
  }

  public static TouchpointTrackingManager_Factory create(
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<TouchpointTrackingApi> touchpointTrackingApiProvider) {
    return new TouchpointTrackingManager_Factory(openedUrlsTrackerProvider, touchpointTrackingApiProvider);
  }

  public static TouchpointTrackingManager newInstance(OpenedUrlsTracker openedUrlsTracker,
      TouchpointTrackingApi touchpointTrackingApi) {
    return new TouchpointTrackingManager(openedUrlsTracker, touchpointTrackingApi);
  }
}
