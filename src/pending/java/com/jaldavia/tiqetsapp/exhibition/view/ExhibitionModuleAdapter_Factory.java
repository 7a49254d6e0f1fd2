/*
 * Produces exhibition module adapters: the constructor and create store three providers, get
 * resolves them in order, and newInstance passes the values straight to the adapter constructor;
 * nothing is cached, so each get call builds a separate adapter.
 */
package com.jaldavia.tiqetsapp.exhibition.view;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds ExhibitionModuleAdapter from a Lifecycle, the exhibition presenter and the default view holder
 * binders.
 */
public final class ExhibitionModuleAdapter_Factory implements Factory<ExhibitionModuleAdapter> {
  /**
   * The Lifecycle is taken from a provider at each get call, so every adapter is bound to whatever
   * lifecycle the provider returns at that moment.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ExhibitionPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public ExhibitionModuleAdapter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ExhibitionPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  @Override
  public ExhibitionModuleAdapter get() {
    // Providers are called left to right: lifecycle, presenter, then binders; a provider that
    // throws stops construction before the later providers run.
    return newInstance(lifecycleProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get());
  }

  /**
   * Wraps the three providers without calling them.
   */
  public static ExhibitionModuleAdapter_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<ExhibitionPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new ExhibitionModuleAdapter_Factory(lifecycleProvider, presenterProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Arguments must follow constructor order: Lifecycle, presenter, then defaultViewHolderBinders.
   */
  public static ExhibitionModuleAdapter newInstance(Lifecycle lifecycle, ExhibitionPresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders) {
    return new ExhibitionModuleAdapter(lifecycle, presenter, defaultViewHolderBinders);
  }
}
