/*
 * Fills the presenter and adapter fields of an already-built VenueActivity, through Dagger's
 * MembersInjector interface. injectMembers takes one value from each provider per call and passes
 * it to a static setter, presenter first and adapter second. The static setters can also be called
 * directly with values the caller already holds.
 */
package com.jaldavia.tiqetsapp.venue.view;

import com.jaldavia.tiqetsapp.venue.VenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenueActivity_MembersInjector implements MembersInjector<VenueActivity> {
  private final Provider<VenuePresenter> presenterProvider;

  private final Provider<VenueAdapter> adapterProvider;

  public VenueActivity_MembersInjector(Provider<VenuePresenter> presenterProvider,
      Provider<VenueAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VenueActivity> create(Provider<VenuePresenter> presenterProvider,
      Provider<VenueAdapter> adapterProvider) {
    return new VenueActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VenueActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(VenueActivity instance, VenuePresenter presenter) {
    // This writes the field directly, so presenter and adapter on VenueActivity must be
    // non-private and visible from this package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(VenueActivity instance, VenueAdapter adapter) {
    instance.adapter = adapter;
  }
}
