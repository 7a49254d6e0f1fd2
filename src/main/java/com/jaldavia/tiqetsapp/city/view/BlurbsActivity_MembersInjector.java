/*
 * Fills the analytics field of a BlurbsActivity through Dagger's MembersInjector contract:
 * injectMembers reads the provider once per call and hands the value to the static
 * injectAnalytics, which callers can also use directly without a provider.
 */
package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import dagger.MembersInjector;
public final class BlurbsActivity_MembersInjector implements MembersInjector<BlurbsActivity> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  public BlurbsActivity_MembersInjector(javax.inject.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BlurbsActivity> create(javax.inject.Provider<Analytics> analyticsProvider) {
    return new BlurbsActivity_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(BlurbsActivity instance, Analytics analytics) {
    // Writes the field as given, null included, so the field cannot be private.
    instance.analytics = analytics;
  }

  @Override
  public void injectMembers(BlurbsActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }
}
