/*
 * Builds ProductReviewsNavigation from error navigation and URL navigation. get() reads both a_2
 * fields and passes them to newInstance, which makes a new object each time.
 */
package com.jaldavia.tiqetsapp.product;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import ic.b_2;

import ld.a_2;

public final class ProductReviewsNavigation_Factory implements b_2<ProductReviewsNavigation> {
  private final a_2<ErrorNavigation> errorNavigationProvider;

  private final a_2<UrlNavigation> urlNavigationProvider;

  public ProductReviewsNavigation_Factory(a_2<ErrorNavigation> errorNavigationProvider,
      a_2<UrlNavigation> urlNavigationProvider) {
    this.errorNavigationProvider = errorNavigationProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public ProductReviewsNavigation get() {
    // Error navigation is fetched first and URL navigation second, matching the constructor's
    // parameter order. Both are requested anew on every get().
    return newInstance(errorNavigationProvider.get(), urlNavigationProvider.get());
  }

  public static ProductReviewsNavigation_Factory create(
      a_2<ErrorNavigation> errorNavigationProvider,
      a_2<UrlNavigation> urlNavigationProvider) {
    // This gives the same result as calling the public constructor with the same two a_2 values.
    return new ProductReviewsNavigation_Factory(errorNavigationProvider, urlNavigationProvider);
  }

  public static ProductReviewsNavigation newInstance(ErrorNavigation errorNavigation,
      UrlNavigation urlNavigation) {
    return new ProductReviewsNavigation(errorNavigation, urlNavigation);
  }
}
