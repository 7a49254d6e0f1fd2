/*
 * Produces SearchNavigation instances from an ErrorNavigation and a UrlNavigation. The constructor
 * stores two a_2 references and nothing else. Each get() reads one value from each, error
 * navigation first, and hands them to the SearchNavigation constructor through newInstance.
 */
package com.jaldavia.tiqetsapp.search;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import ld.a_2;

public final class SearchNavigation_Factory implements ic.b_2<SearchNavigation> {
  private final a_2<ErrorNavigation> errorNavigationProvider;

  private final a_2<UrlNavigation> urlNavigationProvider;

  public SearchNavigation_Factory(a_2<ErrorNavigation> errorNavigationProvider,
      a_2<UrlNavigation> urlNavigationProvider) {
    this.errorNavigationProvider = errorNavigationProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static SearchNavigation_Factory create(a_2<ErrorNavigation> errorNavigationProvider,
      a_2<UrlNavigation> urlNavigationProvider) {
    return new SearchNavigation_Factory(errorNavigationProvider, urlNavigationProvider);
  }

  /**
   * Skips the a_2 values, so code that already has both navigation objects can build a
   * SearchNavigation directly.
   */
  public static SearchNavigation newInstance(ErrorNavigation errorNavigation,
      UrlNavigation urlNavigation) {
    return new SearchNavigation(errorNavigation, urlNavigation);
  }

  @Override
  public SearchNavigation get() {
    return newInstance(errorNavigationProvider.get(), urlNavigationProvider.get());
  }
}
