/*
 * Factory that builds a CityTipsPresenter from three providers: a city ID string, a CityTipsApi
 * and a PresenterModuleActionListener. get pulls one value from each provider in that order and
 * passes them to newInstance, which calls the presenter constructor. create is a static way to
 * obtain the factory itself.
 */
package com.jaldavia.tiqetsapp.citytips;

import com.jaldavia.tiqetsapp.citytips.repositories.CityTipsApi;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import j.b.Factory;

import n.a.Provider;

public final class CityTipsPresenter_Factory implements Factory<CityTipsPresenter> {
  private final Provider<String> cityIdProvider;

  private final Provider<CityTipsApi> cityTipsApiProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  public CityTipsPresenter_Factory(Provider<String> cityIdProvider,
      Provider<CityTipsApi> cityTipsApiProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.cityIdProvider = cityIdProvider;
    this.cityTipsApiProvider = cityTipsApiProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public CityTipsPresenter get() {
    // No value is cached, so each call reads all three providers again and constructs a separate
    // presenter.
    return newInstance(cityIdProvider.get(), cityTipsApiProvider.get(), moduleActionListenerProvider.get());
  }

  public static CityTipsPresenter_Factory create(Provider<String> cityIdProvider,
      Provider<CityTipsApi> cityTipsApiProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new CityTipsPresenter_Factory(cityIdProvider, cityTipsApiProvider, moduleActionListenerProvider);
  }

  /**
   * Argument order matches the presenter's constructor: the city ID first, then the API, then the
   * listener.
   */
  public static CityTipsPresenter newInstance(String cityId, CityTipsApi cityTipsApi,
      PresenterModuleActionListener moduleActionListener) {
    return new CityTipsPresenter(cityId, cityTipsApi, moduleActionListener);
  }
}
