package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import ic.b_2;

import ld.a_2;

/**
 * Factory for SocialLoginNavigation, tied to SocialLoginActivity. Each get() returns a new
 * instance built from whatever the two providers give at that moment.
 */
public final class SocialLoginNavigation_Factory implements b_2<SocialLoginNavigation> {
  private final a_2<SocialLoginActivity> activityProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public SocialLoginNavigation_Factory(a_2<SocialLoginActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SocialLoginNavigation_Factory create(
      a_2<SocialLoginActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new SocialLoginNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static SocialLoginNavigation newInstance(SocialLoginActivity activity,
      ErrorNavigation errorNavigation) {
    // Static so callers that already hold both dependencies can build one without creating a
    // factory.
    return new SocialLoginNavigation(activity, errorNavigation);
  }

  @Override
  public SocialLoginNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
