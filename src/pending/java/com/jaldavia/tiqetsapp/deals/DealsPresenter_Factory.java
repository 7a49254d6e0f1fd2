/*
 * Builds DealsPresenter instances from five providers for the Android context, the presenter view,
 * DealsNavigation, LocationHelper and the saved-state Bundle. The static create method wraps the
 * providers in a factory. Each get call then pulls one value from every provider and hands them to
 * newInstance, which calls the presenter constructor directly.
 */
package com.jaldavia.tiqetsapp.deals;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;

import ic.Factory;

import ld.Provider;

public final class DealsPresenter_Factory implements Factory<DealsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PresenterView<DealsPresentationModel>> viewProvider;

  private final Provider<DealsNavigation> navigationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public DealsPresenter_Factory(Provider<Context> contextProvider,
      Provider<PresenterView<DealsPresentationModel>> viewProvider,
      Provider<DealsNavigation> navigationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public DealsPresenter get() {
    // The providers are queried in constructor-argument order on every call, and nothing is cached
    // here, so each presenter gets whatever its providers return at that moment.
    return newInstance(contextProvider.get(), viewProvider.get(), navigationProvider.get(), locationHelperProvider.get(), savedInstanceStateProvider.get());
  }

  public static DealsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PresenterView<DealsPresentationModel>> viewProvider,
      Provider<DealsNavigation> navigationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new DealsPresenter_Factory(contextProvider, viewProvider, navigationProvider, locationHelperProvider, savedInstanceStateProvider);
  }

  /**
   * Lets callers that already hold the five dependencies skip the providers; the argument order
   * must match the DealsPresenter constructor.
   */
  public static DealsPresenter newInstance(Context context,
      PresenterView<DealsPresentationModel> view, DealsNavigation navigation,
      LocationHelper locationHelper, Bundle savedInstanceState) {
    return new DealsPresenter(context, view, navigation, locationHelper, savedInstanceState);
  }
}
