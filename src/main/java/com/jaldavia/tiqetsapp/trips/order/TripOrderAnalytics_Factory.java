/*
 * Builds TripOrderAnalytics objects for Dagger from an Analytics provider and a SystemTime
 * provider. get() resolves both providers at call time and forwards them to newInstance, which
 * only calls the constructor; newInstance can also be called directly with ready values.
 */
package com.jaldavia.tiqetsapp.trips.order;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripOrderAnalytics_Factory implements Factory<TripOrderAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public TripOrderAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static TripOrderAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new TripOrderAnalytics_Factory(analyticsProvider, systemTimeProvider);
  }

  public static TripOrderAnalytics newInstance(Analytics analytics, SystemTime systemTime) {
    return new TripOrderAnalytics(analytics, systemTime);
  }

  @Override
  public TripOrderAnalytics get() {
    // Every call builds a new object; any reuse has to come from a scope around this factory.
    return newInstance(analyticsProvider.get(), systemTimeProvider.get());
  }
}
