/*
 * Creates ThemeApplicationCallback objects from a ThemeManager provider and an Analytics provider.
 * Both providers are resolved together in get on each call and handed to newInstance, which calls
 * the callback constructor.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.analytics.Analytics;

public final class ThemeApplicationCallback_Factory implements Factory<ThemeApplicationCallback> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ThemeApplicationCallback_Factory(Provider<ThemeManager> themeManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThemeApplicationCallback get() {
    // ThemeManager is taken before Analytics, matching the constructor order, and a provider that
    // throws stops the callback from being built.
    return newInstance(themeManagerProvider.get(), analyticsProvider.get());
  }

  public static ThemeApplicationCallback_Factory create(
      Provider<ThemeManager> themeManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ThemeApplicationCallback_Factory(themeManagerProvider, analyticsProvider);
  }

  /**
   * Static path for building the callback from ready values without providers.
   */
  public static ThemeApplicationCallback newInstance(ThemeManager themeManager,
      Analytics analytics) {
    return new ThemeApplicationCallback(themeManager, analytics);
  }
}
