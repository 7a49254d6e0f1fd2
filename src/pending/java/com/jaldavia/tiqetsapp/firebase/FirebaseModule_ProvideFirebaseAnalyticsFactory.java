/*
 * Provides the Analytics interface backed by FirebaseAnalytics. get() takes a FirebaseAnalytics
 * from the held provider and hands it to FirebaseModule.INSTANCE.provideFirebaseAnalytics, whose
 * result is returned; create only wraps the provider.
 */
package com.jaldavia.tiqetsapp.firebase;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import ic.Factory;

import java.util.Objects;

import ld.Provider;

public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideFirebaseAnalytics(firebaseAnalyticsProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(firebaseAnalyticsProvider);
  }

  public static Analytics provideFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
    // If the module method returns null, requireNonNull throws a NullPointerException with this
    // message instead of returning it, so callers can rely on a non-null Analytics.
    return Objects.requireNonNull(FirebaseModule.INSTANCE.provideFirebaseAnalytics(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
