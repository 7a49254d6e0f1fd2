/*
 * Builds LocationRequestPresenter objects for Dagger from five providers: a Context, a
 * LastKnownLocationRepository, Analytics, an Analytics.LocationRequestSource and a saved-state
 * Bundle. create() stores them in a new factory. get() reads each provider once per call, in that
 * order, and forwards the values to newInstance(), which passes them by position to the presenter
 * constructor. Because the source and the saved Bundle come through providers, whatever binds them
 * decides which request source and which restored state each new presenter receives.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationRequestPresenter_Factory implements Factory<LocationRequestPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Analytics.LocationRequestSource> sourceProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public LocationRequestPresenter_Factory(Provider<Context> contextProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Analytics.LocationRequestSource> sourceProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.contextProvider = contextProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceProvider = sourceProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public LocationRequestPresenter get() {
    // Each get() yields a new presenter. The Bundle is passed on exactly as the provider returns
    // it, with no null check here, so a provider returning null passes null straight into the
    // constructor.
    return newInstance(contextProvider.get(), lastKnownLocationRepositoryProvider.get(), analyticsProvider.get(), sourceProvider.get(), savedInstanceStateProvider.get());
  }

  public static LocationRequestPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Analytics.LocationRequestSource> sourceProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new LocationRequestPresenter_Factory(contextProvider, lastKnownLocationRepositoryProvider, analyticsProvider, sourceProvider, savedInstanceStateProvider);
  }

  public static LocationRequestPresenter newInstance(Context context,
      LastKnownLocationRepository lastKnownLocationRepository, Analytics analytics,
      Analytics.LocationRequestSource source, Bundle savedInstanceState) {
    return new LocationRequestPresenter(context, lastKnownLocationRepository, analytics, source, savedInstanceState);
  }
}
