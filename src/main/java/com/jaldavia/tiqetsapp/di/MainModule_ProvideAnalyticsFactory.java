/*
 * Reduces a Set of Analytics implementations to a single Analytics through
 * MainModule.provideAnalytics. That method decides how the set is combined, and an empty set is
 * passed on as is.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import java.util.Set;

public final class MainModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<Set<Analytics>> implementationsProvider;

  public MainModule_ProvideAnalyticsFactory(Provider<Set<Analytics>> implementationsProvider) {
    this.implementationsProvider = implementationsProvider;
  }

  public static MainModule_ProvideAnalyticsFactory create(
      Provider<Set<Analytics>> implementationsProvider) {
    return new MainModule_ProvideAnalyticsFactory(implementationsProvider);
  }

  public static Analytics provideAnalytics(Set<Analytics> implementations) {
    Analytics analytics = MainModule.INSTANCE.provideAnalytics(implementations);
    // Rejects a null result with NullPointerException, so consumers always get a non-null
    // Analytics.
    Preconditions.checkNotNull(analytics);
    return analytics;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(implementationsProvider.get());
  }
}
