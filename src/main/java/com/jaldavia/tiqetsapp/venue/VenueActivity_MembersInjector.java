/*
 * Fills the presenter, adapter and shareNavigation fields of an existing VenueActivity from three
 * javax.inject providers, following Dagger's MembersInjector contract. Each static inject method
 * assigns exactly one field and can be called on its own. injectMembers calls them in a fixed
 * order: presenter, then adapter, then share navigation. It pulls a value from each provider's
 * get() on every call.
 */
package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;

public final class VenueActivity_MembersInjector implements dagger.MembersInjector<VenueActivity> {
  private final javax.inject.Provider<VenuePresenter> presenterProvider;

  private final javax.inject.Provider<VenueAdapter> adapterProvider;

  private final javax.inject.Provider<ShareNavigation> shareNavigationProvider;

  public VenueActivity_MembersInjector(javax.inject.Provider<VenuePresenter> presenterProvider,
      javax.inject.Provider<VenueAdapter> adapterProvider, javax.inject.Provider<ShareNavigation> shareNavigationProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.shareNavigationProvider = shareNavigationProvider;
  }

  public static dagger.MembersInjector<VenueActivity> create(
      javax.inject.Provider<VenuePresenter> presenterProvider, javax.inject.Provider<VenueAdapter> adapterProvider,
      javax.inject.Provider<ShareNavigation> shareNavigationProvider) {
    return new VenueActivity_MembersInjector(presenterProvider, adapterProvider, shareNavigationProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package. No null check is
   * done, and a null adapter is stored as it is.
   */
  public static void injectAdapter(VenueActivity instance, VenueAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(VenueActivity instance, VenuePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareNavigation(VenueActivity instance, ShareNavigation shareNavigation) {
    instance.shareNavigation = shareNavigation;
  }

  @Override
  public void injectMembers(VenueActivity instance) {
    // Each get() runs at injection time, so whether instances are shared depends on what the
    // providers return.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShareNavigation(instance, shareNavigationProvider.get());
  }
}
