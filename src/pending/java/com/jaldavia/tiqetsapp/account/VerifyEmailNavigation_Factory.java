package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import ic.b_2;

import ld.a_2;

/**
 * Factory for VerifyEmailNavigation, tied to VerifyEmailActivity. Nothing is cached, so repeated
 * get() calls give distinct navigation objects.
 */
public final class VerifyEmailNavigation_Factory implements b_2<VerifyEmailNavigation> {
  private final a_2<VerifyEmailActivity> activityProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public VerifyEmailNavigation_Factory(a_2<VerifyEmailActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static VerifyEmailNavigation_Factory create(a_2<VerifyEmailActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new VerifyEmailNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static VerifyEmailNavigation newInstance(VerifyEmailActivity activity,
      ErrorNavigation errorNavigation) {
    // Static builder that needs no providers; it passes the arguments straight to the constructor
    // without checking them.
    return new VerifyEmailNavigation(activity, errorNavigation);
  }

  @Override
  public VerifyEmailNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
