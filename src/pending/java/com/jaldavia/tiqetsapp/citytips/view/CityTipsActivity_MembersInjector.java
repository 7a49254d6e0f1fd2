/*
 * Fills CityTipsActivity's presenter and moduleAdapter fields from two providers. injectMembers
 * fetches the presenter first and the module adapter second, and assigns each through a static
 * helper that writes the field directly, so both fields must be accessible from this package. The
 * static helpers can also be called on their own with values already at hand.
 */
package com.jaldavia.tiqetsapp.citytips.view;

import com.jaldavia.tiqetsapp.citytips.CityTipsPresenter;

import j.MembersInjector;

import n.a.Provider;

public final class CityTipsActivity_MembersInjector implements MembersInjector<CityTipsActivity> {
  private final Provider<CityTipsPresenter> presenterProvider;

  private final Provider<CityTipsModuleAdapter> moduleAdapterProvider;

  public CityTipsActivity_MembersInjector(Provider<CityTipsPresenter> presenterProvider,
      Provider<CityTipsModuleAdapter> moduleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static MembersInjector<CityTipsActivity> create(
      Provider<CityTipsPresenter> presenterProvider,
      Provider<CityTipsModuleAdapter> moduleAdapterProvider) {
    return new CityTipsActivity_MembersInjector(presenterProvider, moduleAdapterProvider);
  }

  @Override
  public void injectMembers(CityTipsActivity instance) {
    // The presenter is fetched and set before the module adapter is requested; nothing checks the
    // instance for null, so a null activity fails on the first assignment.
    injectPresenter(instance, presenterProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }

  public static void injectPresenter(CityTipsActivity instance, CityTipsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(CityTipsActivity instance,
      CityTipsModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }
}
