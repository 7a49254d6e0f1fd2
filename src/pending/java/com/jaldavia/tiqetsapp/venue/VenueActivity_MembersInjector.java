package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;

/**
 * Fills the presenter, adapter and share navigation fields of an already constructed activity,
 * since the activity itself is not built through a constructor here.
 */
public final class VenueActivity_MembersInjector implements nn.a_2<VenueActivity> {
  private final lq.a_2<VenuePresenter> presenterProvider;

  private final lq.a_2<VenueAdapter> adapterProvider;

  private final lq.a_2<ShareNavigation> shareNavigationProvider;

  public VenueActivity_MembersInjector(lq.a_2<VenuePresenter> presenterProvider,
      lq.a_2<VenueAdapter> adapterProvider, lq.a_2<ShareNavigation> shareNavigationProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.shareNavigationProvider = shareNavigationProvider;
  }

  public static nn.a_2<VenueActivity> create(
      lq.a_2<VenuePresenter> presenterProvider, lq.a_2<VenueAdapter> adapterProvider,
      lq.a_2<ShareNavigation> shareNavigationProvider) {
    return new VenueActivity_MembersInjector(presenterProvider, adapterProvider, shareNavigationProvider);
  }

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
    // Each provider is queried once per call, so whatever scoping the provider has decides whether
    // instances are shared.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShareNavigation(instance, shareNavigationProvider.get());
  }
}
