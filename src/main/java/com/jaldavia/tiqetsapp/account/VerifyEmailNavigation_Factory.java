/*
 * Creates VerifyEmailNavigation objects from a VerifyEmailActivity and an ErrorNavigation. Both
 * providers are captured once and queried again on every get(), so nothing is cached between
 * calls.
 */
package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailNavigation_Factory implements Factory<VerifyEmailNavigation> {
  private final Provider<VerifyEmailActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public VerifyEmailNavigation_Factory(Provider<VerifyEmailActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  /**
   * This is equivalent to calling the constructor; it gives wiring code a static entry point with
   * the same two providers.
   */
  public static VerifyEmailNavigation_Factory create(Provider<VerifyEmailActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new VerifyEmailNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static VerifyEmailNavigation newInstance(VerifyEmailActivity activity,
      ErrorNavigation errorNavigation) {
    return new VerifyEmailNavigation(activity, errorNavigation);
  }

  @Override
  public VerifyEmailNavigation get() {
    // Each call asks both providers anew and builds a fresh VerifyEmailNavigation with the
    // activity first and the error navigation second.
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
