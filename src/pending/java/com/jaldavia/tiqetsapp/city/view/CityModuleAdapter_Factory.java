/*
 * Builds CityModuleAdapter instances through Dagger's Factory contract from four providers: a
 * lifecycle, a presenter, view-holder binders and a toolbar view. get reads every provider once
 * and passes the values, in that fixed order, to newInstance, which calls the four-argument
 * constructor. create builds the factory itself, and newInstance builds an adapter from ready
 * values with no providers.
 */
package com.jaldavia.tiqetsapp.city.view;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.city.CityPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CityModuleAdapter_Factory implements Factory<CityModuleAdapter> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CityPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  private final Provider<View> toolbarProvider;

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public CityModuleAdapter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<CityPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<View> toolbarProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static CityModuleAdapter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CityPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<View> toolbarProvider) {
    return new CityModuleAdapter_Factory(lifecycleProvider, presenterProvider, defaultViewHolderBindersProvider, toolbarProvider);
  }

  public static CityModuleAdapter newInstance(Lifecycle lifecycle, CityPresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders, View toolbar) {
    return new CityModuleAdapter(lifecycle, presenter, defaultViewHolderBinders, toolbar);
  }

  @Override
  public CityModuleAdapter get() {
    // Each call constructs a new adapter and re-reads all four providers, so two calls never share
    // an adapter instance, though they may share whatever the providers return.
    return newInstance(lifecycleProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
  }
}
