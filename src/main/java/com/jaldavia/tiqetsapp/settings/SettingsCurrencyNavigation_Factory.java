/*
 * Builds SettingsCurrencyNavigation objects from an Activity and an ErrorNavigation. The
 * constructor only stores the two providers. Each get() pulls one Activity and one ErrorNavigation
 * from them and passes both to the SettingsCurrencyNavigation constructor through newInstance.
 * get() asks the providers again on every call, so whether instances are shared depends on how
 * those providers are bound, not on this class.
 */
package com.jaldavia.tiqetsapp.settings;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

public final class SettingsCurrencyNavigation_Factory
    implements dagger.internal.Factory<SettingsCurrencyNavigation> {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<ErrorNavigation> errorNavigationProvider;

  public SettingsCurrencyNavigation_Factory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SettingsCurrencyNavigation_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<ErrorNavigation> errorNavigationProvider) {
    return new SettingsCurrencyNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  /**
   * Static helper that get() uses; callers that already hold both objects can build a navigation
   * without providers.
   */
  public static SettingsCurrencyNavigation newInstance(Activity activity,
      ErrorNavigation errorNavigation) {
    return new SettingsCurrencyNavigation(activity, errorNavigation);
  }

  @Override
  public SettingsCurrencyNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
