/*
 * Fills the analytics, location helper and location permission helper fields of an already
 * constructed LocationRequestActivity. injectMembers pulls one value from each of the three stored
 * providers and writes it through the static inject methods, which can also be called one at a
 * time with explicit values. The fields stay unset until injectMembers runs.
 */
package com.jaldavia.tiqetsapp.base;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.location.LocationPermissionHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationRequestActivity_MembersInjector implements MembersInjector<LocationRequestActivity> {
  private final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public LocationRequestActivity_MembersInjector(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Analytics> analyticsProvider) {
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call makes a new injector
   * around the given providers.
   */
  public static MembersInjector<LocationRequestActivity> create(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Analytics> analyticsProvider) {
    return new LocationRequestActivity_MembersInjector(
        locationPermissionHelperProvider, locationHelperProvider, analyticsProvider);
  }

  public static void injectAnalytics(
      LocationRequestActivity instance, Analytics analytics) {
    // Writing the field directly needs it to be visible from this package, so the target fields
    // cannot be private.
    instance.analytics = analytics;
  }

  public static void injectLocationHelper(
      LocationRequestActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectLocationPermissionHelper(
      LocationRequestActivity instance, LocationPermissionHelper locationPermissionHelper) {
    instance.locationPermissionHelper = locationPermissionHelper;
  }

  @Override
  public void injectMembers(LocationRequestActivity instance) {
    // Providers are read in the order permission helper, location helper, analytics; a provider
    // that throws stops injection and leaves the later fields unset.
    injectLocationPermissionHelper(instance, locationPermissionHelperProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
