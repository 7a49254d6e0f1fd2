/*
 * Injects a RegionActivity's presenter and module adapter from two Dagger providers. injectMembers
 * fetches the presenter first, then the adapter, and assigns each through its static inject
 * method.
 */
package com.jaldavia.tiqetsapp.region.view;

import com.jaldavia.tiqetsapp.region.RegionPresenter;
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter;

import dagger.MembersInjector;
public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final javax.inject.Provider<RegionPresenter> presenterProvider;

  private final javax.inject.Provider<SimplePageModuleAdapter> moduleAdapterProvider;

  public RegionActivity_MembersInjector(javax.inject.Provider<RegionPresenter> presenterProvider,
      javax.inject.Provider<SimplePageModuleAdapter> moduleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static MembersInjector<RegionActivity> create(javax.inject.Provider<RegionPresenter> presenterProvider,
      javax.inject.Provider<SimplePageModuleAdapter> moduleAdapterProvider) {
    return new RegionActivity_MembersInjector(presenterProvider, moduleAdapterProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    // The presenter is drawn before the adapter, so if the presenter's provider throws, the
    // adapter is never fetched and neither field is set.
    injectPresenter(instance, presenterProvider.get());
    // If the adapter provider throws, the presenter field stays set, which leaves the activity
    // half injected.
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }

  public static void injectPresenter(RegionActivity instance, RegionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(RegionActivity instance,
      SimplePageModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }
}
