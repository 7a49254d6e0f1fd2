/*
 * Builds CityNavigation objects from an Activity and a UrlNavigation. The factory keeps a provider
 * for each, and get() reads both and passes them through newInstance() to the constructor.
 */
package com.jaldavia.tiqetsapp.city;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CityNavigation_Factory implements Factory<CityNavigation> {
  private final Provider<Activity> activityProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public CityNavigation_Factory(Provider<Activity> activityProvider, Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public CityNavigation get() {
    // The Activity is taken from its provider on every call, so each navigation is tied to
    // whichever Activity that provider returns at that moment.
    return newInstance(activityProvider.get(), urlNavigationProvider.get());
  }

  public static CityNavigation_Factory create(Provider<Activity> activityProvider, Provider<UrlNavigation> urlNavigationProvider) {
    return new CityNavigation_Factory(activityProvider, urlNavigationProvider);
  }

  public static CityNavigation newInstance(Activity activity, UrlNavigation urlNavigation) {
    return new CityNavigation(activity, urlNavigation);
  }
}
