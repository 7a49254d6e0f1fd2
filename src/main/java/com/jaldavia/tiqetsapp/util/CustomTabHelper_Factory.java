/*
 * Supplies CustomTabHelper objects to Dagger, each built from an Activity and a UrlNavigation
 * taken from stored providers. The providers are read on every get, so each call builds a new
 * helper.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

public final class CustomTabHelper_Factory implements Factory<CustomTabHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public CustomTabHelper_Factory(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public CustomTabHelper get() {
    // Activity is read first, then UrlNavigation, matching the constructor's argument order.
    return newInstance(activityProvider.get(), urlNavigationProvider.get());
  }

  public static CustomTabHelper_Factory create(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new CustomTabHelper_Factory(activityProvider, urlNavigationProvider);
  }

  /**
   * Static path for building a helper from ready values without any provider.
   */
  public static CustomTabHelper newInstance(Activity activity, UrlNavigation urlNavigation) {
    return new CustomTabHelper(activity, urlNavigation);
  }
}
