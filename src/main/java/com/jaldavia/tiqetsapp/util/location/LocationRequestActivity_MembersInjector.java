/*
 * Fills the presenter and locationHelper fields of an existing LocationRequestActivity for Dagger,
 * rather than constructing the activity. injectMembers() reads one value from each provider and
 * assigns them through the static inject methods. Those methods write the fields directly, so the
 * fields must stay visible to this package.
 */
package com.jaldavia.tiqetsapp.util.location;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationRequestActivity_MembersInjector implements MembersInjector<LocationRequestActivity> {
  private final Provider<LocationRequestPresenter> presenterProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationRequestActivity_MembersInjector(
      Provider<LocationRequestPresenter> presenterProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<LocationRequestActivity> create(
      Provider<LocationRequestPresenter> presenterProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationRequestActivity_MembersInjector(presenterProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(LocationRequestActivity instance) {
    // The presenter is set first, then the locationHelper. A null instance throws
    // NullPointerException in injectPresenter, after the presenter provider has already been read.
    injectPresenter(instance, presenterProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  public static void injectPresenter(LocationRequestActivity instance,
      LocationRequestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationHelper(LocationRequestActivity instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
