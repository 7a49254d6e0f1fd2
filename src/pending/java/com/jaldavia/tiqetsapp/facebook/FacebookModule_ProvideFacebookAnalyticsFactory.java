/*
 * Exposes a FacebookAnalytics as the Analytics interface by routing it through
 * FacebookModule.INSTANCE.provideFacebookAnalytics. get() pulls a FacebookAnalytics from the held
 * provider on each call and passes it to the static provide method.
 */
package com.jaldavia.tiqetsapp.facebook;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import ic.Factory;

import java.util.Objects;

import ld.Provider;

public final class FacebookModule_ProvideFacebookAnalyticsFactory implements Factory<Analytics> {
  private final Provider<FacebookAnalytics> facebookAnalyticsProvider;

  public FacebookModule_ProvideFacebookAnalyticsFactory(
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideFacebookAnalytics(facebookAnalyticsProvider.get());
  }

  public static FacebookModule_ProvideFacebookAnalyticsFactory create(
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    return new FacebookModule_ProvideFacebookAnalyticsFactory(facebookAnalyticsProvider);
  }

  public static Analytics provideFacebookAnalytics(FacebookAnalytics facebookAnalytics) {
    // A null result from the module method throws NullPointerException with the given message, so
    // get() never returns null.
    return Objects.requireNonNull(FacebookModule.INSTANCE.provideFacebookAnalytics(facebookAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
