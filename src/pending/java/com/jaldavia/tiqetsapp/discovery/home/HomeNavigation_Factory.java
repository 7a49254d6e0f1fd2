/*
 * Constructs HomeNavigation from an Activity and a RateAppDialogHelper, each taken from a provider
 * when get() runs. Construction goes through newInstance, which calls the HomeNavigation
 * constructor with the two arguments in order.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigation_Factory implements Factory<HomeNavigation> {
  private final Provider<Activity> activityProvider;

  private final Provider<RateAppDialogHelper> rateAppDialogHelperProvider;

  public HomeNavigation_Factory(Provider<Activity> activityProvider,
      Provider<RateAppDialogHelper> rateAppDialogHelperProvider) {
    this.activityProvider = activityProvider;
    this.rateAppDialogHelperProvider = rateAppDialogHelperProvider;
  }

  public static HomeNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<RateAppDialogHelper> rateAppDialogHelperProvider) {
    return new HomeNavigation_Factory(activityProvider, rateAppDialogHelperProvider);
  }

  /**
   * Lets callers build HomeNavigation from objects they already hold, skipping the providers.
   */
  public static HomeNavigation newInstance(Activity activity,
      RateAppDialogHelper rateAppDialogHelper) {
    return new HomeNavigation(activity, rateAppDialogHelper);
  }

  @Override
  public HomeNavigation get() {
    // The activity is resolved before the helper; neither is kept, and each call yields a new
    // HomeNavigation.
    return newInstance(activityProvider.get(), rateAppDialogHelperProvider.get());
  }
}
