package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import nn.a_2;

/**
 * Injects the analytics field of a BlurbsActivity from the provider it is built with.
 */
public final class BlurbsActivity_MembersInjector implements a_2<BlurbsActivity> {
  private final lq.a_2<Analytics> analyticsProvider;

  public BlurbsActivity_MembersInjector(lq.a_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static a_2<BlurbsActivity> create(lq.a_2<Analytics> analyticsProvider) {
    return new BlurbsActivity_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(BlurbsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(BlurbsActivity instance) {
    // The provider is read when injectMembers runs, not at construction, so each call asks it
    // again.
    injectAnalytics(instance, analyticsProvider.get());
  }
}
