/*
 * Sets the presenter and module adapter fields of a CityActivity from two providers through
 * Dagger's MembersInjector contract. injectMembers asks each provider once per call, presenter
 * first and then adapter, and passes the results to static setters. Those setters can also be
 * called on their own, with no providers involved.
 */
package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.city.CityPresenter;

import dagger.MembersInjector;
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final javax.inject.Provider<CityPresenter> presenterProvider;

  private final javax.inject.Provider<CityModuleAdapter> moduleAdapterProvider;

  public CityActivity_MembersInjector(javax.inject.Provider<CityPresenter> presenterProvider,
      javax.inject.Provider<CityModuleAdapter> moduleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static MembersInjector<CityActivity> create(javax.inject.Provider<CityPresenter> presenterProvider,
      javax.inject.Provider<CityModuleAdapter> moduleAdapterProvider) {
    return new CityActivity_MembersInjector(presenterProvider, moduleAdapterProvider);
  }

  public static void injectPresenter(CityActivity instance, CityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(CityActivity instance, CityModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Each call fetches fresh values from both providers, so injecting the same activity twice
    // overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }
}
