/*
 * Builds CouponChooserNavigation objects from a CouponChooserActivity and an error navigation.
 * get() resolves both providers, activity first, and passes them to newInstance, which calls the
 * constructor; create and the public constructor only store the providers.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.checkout.view.CouponChooserActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponChooserNavigation_Factory implements Factory<CouponChooserNavigation> {
  private final Provider<CouponChooserActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public CouponChooserNavigation_Factory(
      Provider<CouponChooserActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  @Override
  public CouponChooserNavigation get() {
    // Each call asks both providers again, so two calls give two navigation objects even when the
    // providers return the same activity.
    return newInstance(
        activityProvider.get(), errorNavigationProvider.get());
  }

  public static CouponChooserNavigation_Factory create(
      Provider<CouponChooserActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new CouponChooserNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  /**
   * Proxies {@link CouponChooserNavigation#CouponChooserNavigation(CouponChooserActivity,
   * ErrorNavigation)}.
   */
  public static CouponChooserNavigation newInstance(
      CouponChooserActivity activity, ErrorNavigation errorNavigation) {
    // Callers with concrete values can use this directly; the argument order is activity, then
    // error navigation.
    return new CouponChooserNavigation(activity, errorNavigation);
  }
}
