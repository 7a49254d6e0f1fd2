/*
 * Creates CouponChooserNavigation objects for Dagger from a CouponChooserActivity and an
 * ErrorNavigation. The constructor and create store the two providers untouched. Only get resolves
 * them, once each per call, and passes both through newInstance to the navigation constructor.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponChooserNavigation_Factory implements Factory<CouponChooserNavigation> {
  private final Provider<CouponChooserActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public CouponChooserNavigation_Factory(Provider<CouponChooserActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  @Override
  public CouponChooserNavigation get() {
    // The activity is resolved at call time, so the navigation is bound to whichever activity
    // instance the provider returns then.
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }

  public static CouponChooserNavigation_Factory create(
      Provider<CouponChooserActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new CouponChooserNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static CouponChooserNavigation newInstance(CouponChooserActivity activity,
      ErrorNavigation errorNavigation) {
    return new CouponChooserNavigation(activity, errorNavigation);
  }
}
