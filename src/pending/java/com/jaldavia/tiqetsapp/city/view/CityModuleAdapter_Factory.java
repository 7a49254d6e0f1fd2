package com.jaldavia.tiqetsapp.city.view;

import android.view.View;

import androidx.lifecycle.b0_2;

import com.jaldavia.tiqetsapp.city.CityPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import lq.a_2;

import on.b_2;

/**
 * Holds four providers and reads none of them until get() runs.
 */
public final class CityModuleAdapter_Factory implements b_2<CityModuleAdapter> {
  private final a_2<b0_2> lifecycleProvider;

  private final a_2<CityPresenter> presenterProvider;

  private final a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  private final a_2<View> toolbarProvider;

  public CityModuleAdapter_Factory(a_2<b0_2> lifecycleProvider,
      a_2<CityPresenter> presenterProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      a_2<View> toolbarProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static CityModuleAdapter_Factory create(a_2<b0_2> lifecycleProvider,
      a_2<CityPresenter> presenterProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      a_2<View> toolbarProvider) {
    return new CityModuleAdapter_Factory(lifecycleProvider, presenterProvider, defaultViewHolderBindersProvider, toolbarProvider);
  }

  /**
   * Builds the adapter from ready values without consulting any provider. Argument order follows
   * the CityModuleAdapter constructor.
   */
  public static CityModuleAdapter newInstance(b0_2 lifecycle, CityPresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders, View toolbar) {
    return new CityModuleAdapter(lifecycle, presenter, defaultViewHolderBinders, toolbar);
  }

  @Override
  public CityModuleAdapter get() {
    // Reads every provider in constructor order (lifecycle, presenter, binders, toolbar). Nothing
    // is cached, so each call constructs a new adapter.
    return newInstance(lifecycleProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
  }
}
