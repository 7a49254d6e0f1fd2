/*
 * Produces VenueNavigation objects bound to a VenueActivity and a ShareNavigation. On each call,
 * get() reads both providers and passes their values to newInstance(), which calls the
 * VenueNavigation constructor. Each result therefore holds whatever activity the provider returns
 * at the moment of the call.
 */
package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.venue.view.VenueActivity;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class VenueNavigation_Factory implements Factory<VenueNavigation> {
  private final Provider<VenueActivity> activityProvider;

  private final Provider<ShareNavigation> shareNavigationProvider;

  public VenueNavigation_Factory(Provider<VenueActivity> activityProvider,
      Provider<ShareNavigation> shareNavigationProvider) {
    this.activityProvider = activityProvider;
    this.shareNavigationProvider = shareNavigationProvider;
  }

  public static VenueNavigation_Factory create(Provider<VenueActivity> activityProvider,
      Provider<ShareNavigation> shareNavigationProvider) {
    return new VenueNavigation_Factory(activityProvider, shareNavigationProvider);
  }

  /**
   * The activity comes first and the share navigation second, mirroring the constructor. The types
   * differ, so swapping them does not compile.
   */
  public static VenueNavigation newInstance(VenueActivity activity,
      ShareNavigation shareNavigation) {
    return new VenueNavigation(activity, shareNavigation);
  }

  @Override
  public VenueNavigation get() {
    return newInstance(activityProvider.get(), shareNavigationProvider.get());
  }
}
