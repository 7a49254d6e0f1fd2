/*
 * Builds PresenterModuleActionListener instances for Dagger: the factory holds providers for URL
 * navigation and analytics, and on each get() call it pulls one value from each and passes them to
 * the listener's constructor.
 */
package com.jaldavia.tiqetsapp.util.presenter;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterModuleActionListener_Factory implements Factory<PresenterModuleActionListener> {
  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<Analytics> analyticsProvider;

  public PresenterModuleActionListener_Factory(Provider<UrlNavigation> urlNavigationProvider,
      Provider<Analytics> analyticsProvider) {
    this.urlNavigationProvider = urlNavigationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterModuleActionListener_Factory create(
      Provider<UrlNavigation> urlNavigationProvider, Provider<Analytics> analyticsProvider) {
    return new PresenterModuleActionListener_Factory(urlNavigationProvider, analyticsProvider);
  }

  /**
   * Constructs the listener directly from already resolved dependencies, so a caller outside the
   * provider graph can build one; get() delegates here.
   */
  public static PresenterModuleActionListener newInstance(UrlNavigation urlNavigation,
      Analytics analytics) {
    return new PresenterModuleActionListener(urlNavigation, analytics);
  }

  @Override
  public PresenterModuleActionListener get() {
    return newInstance(urlNavigationProvider.get(), analyticsProvider.get());
  }
}
