/*
 * Builds SplashNavigation objects from an Activity and a UrlNavigation. Instances come either
 * through get(), which reads both stored providers, or through the static newInstance with values
 * the caller already has.
 */
package com.jaldavia.tiqetsapp.splash;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashNavigation_Factory implements Factory<SplashNavigation> {
  private final Provider<Activity> activityProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public SplashNavigation_Factory(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public SplashNavigation get() {
    // Each call reads the activity provider first, then the UrlNavigation provider, and builds a
    // new SplashNavigation. Nothing is cached here.
    return newInstance(activityProvider.get(), urlNavigationProvider.get());
  }

  public static SplashNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new SplashNavigation_Factory(activityProvider, urlNavigationProvider);
  }

  /**
   * Passes both arguments straight to the constructor with no null checks.
   */
  public static SplashNavigation newInstance(Activity activity, UrlNavigation urlNavigation) {
    return new SplashNavigation(activity, urlNavigation);
  }
}
