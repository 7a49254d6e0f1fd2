/*
 * Wires a CityRecommendationsActivity with its presenter and list adapter through Dagger's
 * MembersInjector contract. The constructor or create only stores two providers. injectMembers
 * later reads each provider once and routes the values through static setters that assign the
 * activity's fields directly. The setters can also be called without providers.
 */
package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;

import dagger.MembersInjector;
public final class CityRecommendationsActivity_MembersInjector implements MembersInjector<CityRecommendationsActivity> {
  private final javax.inject.Provider<CityRecommendationsPresenter> presenterProvider;

  private final javax.inject.Provider<CityRecommendationsAdapter> adapterProvider;

  /**
   * Keeps both providers without reading them; nothing is fetched until injectMembers runs.
   */
  public CityRecommendationsActivity_MembersInjector(
      javax.inject.Provider<CityRecommendationsPresenter> presenterProvider,
      javax.inject.Provider<CityRecommendationsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CityRecommendationsActivity> create(
      javax.inject.Provider<CityRecommendationsPresenter> presenterProvider,
      javax.inject.Provider<CityRecommendationsAdapter> adapterProvider) {
    return new CityRecommendationsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectPresenter(CityRecommendationsActivity instance,
      CityRecommendationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CityRecommendationsActivity instance,
      CityRecommendationsAdapter adapter) {
    instance.adapter = adapter;
  }

  @Override
  public void injectMembers(CityRecommendationsActivity instance) {
    // The presenter is assigned before the adapter, and both fields are overwritten on every call
    // with whatever the providers return, null included.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
