/*
 * Sets the analytics field of a FirebaseNotificationActionReceiver, either through injectMembers,
 * which asks the stored Provider for a value, or through the static injectAnalytics, which takes
 * the value directly.
 */
package com.jaldavia.tiqetsapp.messaging.firebase;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FirebaseNotificationActionReceiver_MembersInjector implements MembersInjector<FirebaseNotificationActionReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public FirebaseNotificationActionReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FirebaseNotificationActionReceiver> create(
      Provider<Analytics> analyticsProvider) {
    return new FirebaseNotificationActionReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationActionReceiver instance) {
    // The provider is asked again on every call, so each receiver gets whatever the provider
    // returns at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(FirebaseNotificationActionReceiver instance,
      Analytics analytics) {
    // The field is written directly, so it must be visible from this package.
    instance.analytics = analytics;
  }
}
