package com.jaldavia.tiqetsapp.trips.order;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.SystemTime;

import lq.a_2;

import on.b_2;

/**
 * Produces a new analytics helper per get from the analytics and system time providers.
 */
public final class TripOrderAnalytics_Factory implements b_2<TripOrderAnalytics> {
  private final a_2<Analytics> analyticsProvider;

  private final a_2<SystemTime> systemTimeProvider;

  public TripOrderAnalytics_Factory(a_2<Analytics> analyticsProvider,
      a_2<SystemTime> systemTimeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  public static TripOrderAnalytics_Factory create(a_2<Analytics> analyticsProvider,
      a_2<SystemTime> systemTimeProvider) {
    return new TripOrderAnalytics_Factory(analyticsProvider, systemTimeProvider);
  }

  public static TripOrderAnalytics newInstance(Analytics analytics, SystemTime systemTime) {
    return new TripOrderAnalytics(analytics, systemTime);
  }

  @Override
  public TripOrderAnalytics get() {
    return newInstance(analyticsProvider.get(), systemTimeProvider.get());
  }
}
