/*
 * Builds CityRecommendationsNavigation objects from an ErrorNavigation and a UrlNavigation. The
 * factory stores a provider for each, and get() reads both and passes them through newInstance()
 * to the constructor in that order.
 */
package com.jaldavia.tiqetsapp.city;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CityRecommendationsNavigation_Factory implements Factory<CityRecommendationsNavigation> {
  private final Provider<ErrorNavigation> errorNavigationProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public CityRecommendationsNavigation_Factory(Provider<ErrorNavigation> errorNavigationProvider, Provider<UrlNavigation> urlNavigationProvider) {
    this.errorNavigationProvider = errorNavigationProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public CityRecommendationsNavigation get() {
    // Both providers are queried on every call, so each new navigation receives whatever instances
    // the providers hand out at that moment.
    return newInstance(errorNavigationProvider.get(), urlNavigationProvider.get());
  }

  public static CityRecommendationsNavigation_Factory create(
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new CityRecommendationsNavigation_Factory(errorNavigationProvider, urlNavigationProvider);
  }

  /**
   * Direct path for callers that already hold both navigations; the arguments pass through
   * unchanged and in the same order.
   */
  public static CityRecommendationsNavigation newInstance(ErrorNavigation errorNavigation,
      UrlNavigation urlNavigation) {
    return new CityRecommendationsNavigation(errorNavigation, urlNavigation);
  }
}
