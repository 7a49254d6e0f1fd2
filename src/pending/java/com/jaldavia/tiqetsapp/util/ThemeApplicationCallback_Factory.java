package com.jaldavia.tiqetsapp.util;

import com.jaldavia.tiqetsapp.analytics.Analytics;

/**
 * Creates the theme callback from a ThemeManager and Analytics, resolving both on each get() call.
 */
public final class ThemeApplicationCallback_Factory implements on.b_2<ThemeApplicationCallback> {
  private final lq.a_2<ThemeManager> themeManagerProvider;

  private final lq.a_2<Analytics> analyticsProvider;

  public ThemeApplicationCallback_Factory(lq.a_2<ThemeManager> themeManagerProvider,
      lq.a_2<Analytics> analyticsProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ThemeApplicationCallback get() {
    // Theme manager is resolved before analytics; each call constructs a separate callback.
    return newInstance(themeManagerProvider.get(), analyticsProvider.get());
  }

  public static ThemeApplicationCallback_Factory create(
      lq.a_2<ThemeManager> themeManagerProvider, lq.a_2<Analytics> analyticsProvider) {
    return new ThemeApplicationCallback_Factory(themeManagerProvider, analyticsProvider);
  }

  public static ThemeApplicationCallback newInstance(ThemeManager themeManager,
      Analytics analytics) {
    return new ThemeApplicationCallback(themeManager, analytics);
  }
}
