package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;

import nn.a_2;

/**
 * Fills the presenter and adapter fields of a CityRecommendationsActivity.
 */
public final class CityRecommendationsActivity_MembersInjector implements a_2<CityRecommendationsActivity> {
  private final lq.a_2<CityRecommendationsPresenter> presenterProvider;

  private final lq.a_2<CityRecommendationsAdapter> adapterProvider;

  public CityRecommendationsActivity_MembersInjector(
      lq.a_2<CityRecommendationsPresenter> presenterProvider,
      lq.a_2<CityRecommendationsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static a_2<CityRecommendationsActivity> create(
      lq.a_2<CityRecommendationsPresenter> presenterProvider,
      lq.a_2<CityRecommendationsAdapter> adapterProvider) {
    return new CityRecommendationsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectPresenter(CityRecommendationsActivity instance,
      CityRecommendationsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly with no null check. Whatever is passed, null included, ends up in
   * the field.
   */
  public static void injectAdapter(CityRecommendationsActivity instance,
      CityRecommendationsAdapter adapter) {
    instance.adapter = adapter;
  }

  @Override
  public void injectMembers(CityRecommendationsActivity instance) {
    // The presenter is injected first. Each provider is queried once per call, and a throw here
    // leaves the adapter field untouched.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
