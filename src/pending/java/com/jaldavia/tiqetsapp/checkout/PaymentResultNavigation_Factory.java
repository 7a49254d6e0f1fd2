/*
 * Supplies PaymentResultNavigation objects built from an Activity, a product id and title, and
 * error and URL navigation helpers. The five stored providers are read only inside get(). get()
 * passes their values through newInstance() to the PaymentResultNavigation constructor, so each
 * call gives a new navigation object.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentResultNavigation_Factory implements Factory<PaymentResultNavigation> {
  private final Provider<Activity> activityProvider;

  /**
   * productIdProvider and productTitleProvider have the same type, Provider<String>, so only their
   * positions keep the id and the title apart. Swapping them in create(), the constructor or get()
   * would still compile but would pass the title where the id is expected.
   */
  private final Provider<String> productIdProvider;

  private final Provider<String> productTitleProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public PaymentResultNavigation_Factory(Provider<Activity> activityProvider,
      Provider<String> productIdProvider, Provider<String> productTitleProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.productIdProvider = productIdProvider;
    this.productTitleProvider = productTitleProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static PaymentResultNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<String> productIdProvider, Provider<String> productTitleProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new PaymentResultNavigation_Factory(activityProvider, productIdProvider, productTitleProvider, errorNavigationProvider, urlNavigationProvider);
  }

  public static PaymentResultNavigation newInstance(Activity activity, String productId,
      String productTitle, ErrorNavigation errorNavigation, UrlNavigation urlNavigation) {
    return new PaymentResultNavigation(activity, productId, productTitle, errorNavigation, urlNavigation);
  }

  @Override
  public PaymentResultNavigation get() {
    // Reads the activity first, then the id, the title, the error navigation and the URL
    // navigation. This matches the constructor's parameter order one to one.
    return newInstance(activityProvider.get(), productIdProvider.get(), productTitleProvider.get(), errorNavigationProvider.get(), urlNavigationProvider.get());
  }
}
