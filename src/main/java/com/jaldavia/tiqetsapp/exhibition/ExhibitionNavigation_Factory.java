/*
 * Builds ExhibitionNavigation objects from an activity and a URL navigation helper: get resolves
 * both providers and passes the results to newInstance, which calls the constructor.
 */
package com.jaldavia.tiqetsapp.exhibition;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExhibitionNavigation_Factory implements Factory<ExhibitionNavigation> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public ExhibitionNavigation_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  @Override
  public ExhibitionNavigation get() {
    // Each call constructs a new ExhibitionNavigation; any sharing of the activity or URL helper
    // comes only from what the providers return.
    return newInstance(activityProvider.get(), urlNavigationProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them.
   */
  public static ExhibitionNavigation_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new ExhibitionNavigation_Factory(activityProvider, urlNavigationProvider);
  }

  public static ExhibitionNavigation newInstance(AppCompatActivity activity,
      UrlNavigation urlNavigation) {
    return new ExhibitionNavigation(activity, urlNavigation);
  }
}
