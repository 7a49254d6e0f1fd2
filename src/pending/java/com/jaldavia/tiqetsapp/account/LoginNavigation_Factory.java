package com.jaldavia.tiqetsapp.account;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import ic.b_2;

import ld.a_2;

/**
 * Factory for LoginNavigation. Unlike the other navigation factories it takes a plain Activity, so
 * any activity type can be passed in.
 */
public final class LoginNavigation_Factory implements b_2<LoginNavigation> {
  private final a_2<Activity> activityProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public LoginNavigation_Factory(a_2<Activity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static LoginNavigation_Factory create(a_2<Activity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new LoginNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static LoginNavigation newInstance(Activity activity, ErrorNavigation errorNavigation) {
    return new LoginNavigation(activity, errorNavigation);
  }

  @Override
  public LoginNavigation get() {
    // Each call pulls new values from both providers and builds a new LoginNavigation, with no
    // caching.
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
