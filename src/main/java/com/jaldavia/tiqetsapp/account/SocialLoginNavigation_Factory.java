/*
 * Supplies SocialLoginNavigation instances tied to a SocialLoginActivity rather than a plain
 * Activity, paired with an ErrorNavigation. Neither the constructor nor create() touches the
 * providers; values are fetched only inside get().
 */
package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginNavigation_Factory implements Factory<SocialLoginNavigation> {
  /**
   * The provider is typed to SocialLoginActivity, so whoever builds this factory must hand in a
   * provider of that concrete activity type; a Provider<Activity> will not compile here.
   */
  private final Provider<SocialLoginActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public SocialLoginNavigation_Factory(Provider<SocialLoginActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SocialLoginNavigation_Factory create(
      Provider<SocialLoginActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new SocialLoginNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static SocialLoginNavigation newInstance(SocialLoginActivity activity,
      ErrorNavigation errorNavigation) {
    return new SocialLoginNavigation(activity, errorNavigation);
  }

  @Override
  public SocialLoginNavigation get() {
    // The activity is fetched before the error navigation, and each call constructs a new
    // SocialLoginNavigation.
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
