/*
 * Builds a LoginNavigation from an Activity and an ErrorNavigation. The two providers are only
 * stored at construction, and both are read each time get() runs, so every get() call yields a
 * newly constructed LoginNavigation.
 */
package com.jaldavia.tiqetsapp.account;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigation_Factory implements Factory<LoginNavigation> {
  private final Provider<Activity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public LoginNavigation_Factory(Provider<Activity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static LoginNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new LoginNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  /**
   * This is a static path that skips the providers, for callers that already hold both objects;
   * get() routes through it so construction happens in one place.
   */
  public static LoginNavigation newInstance(Activity activity, ErrorNavigation errorNavigation) {
    return new LoginNavigation(activity, errorNavigation);
  }

  @Override
  public LoginNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
