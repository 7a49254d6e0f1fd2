/*
 * Supplies CityRecommendationsAdapter instances for dependency injection: create() bundles four
 * providers into a factory, and each get() pulls one value from every provider and passes them to
 * newInstance(), which runs the adapter constructor. The only state is the four provider
 * references, so how long each dependency lives is decided by its provider, not here.
 */
package com.jaldavia.tiqetsapp.city.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;
import dagger.internal.Factory;
/**
 * Holds the four providers unread until get() is called.
 */
public final class CityRecommendationsAdapter_Factory implements Factory<CityRecommendationsAdapter> {
  /**
   * Yields the presenter view typed to CityRecommendationsPresentationModel; it becomes the
   * adapter's first constructor argument.
   */
  private final Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider;

  private final Provider<CityRecommendationsPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  /**
   * Supplies the adapter's nested Listener callback, which is passed last to the constructor.
   */
  private final Provider<CityRecommendationsAdapter.Listener> listenerProvider;

  public CityRecommendationsAdapter_Factory(
      Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider,
      Provider<CityRecommendationsPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<CityRecommendationsAdapter.Listener> listenerProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static route to the same object the public constructor makes; the providers are forwarded
   * unchanged, so their order here must match the constructor's.
   */
  public static CityRecommendationsAdapter_Factory create(
      Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider,
      Provider<CityRecommendationsPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<CityRecommendationsAdapter.Listener> listenerProvider) {
    return new CityRecommendationsAdapter_Factory(viewProvider, presenterProvider, defaultViewHolderBindersProvider, listenerProvider);
  }

  /**
   * Builds the adapter from supplied values without touching any provider. The parameter order
   * must match the CityRecommendationsAdapter constructor.
   */
  public static CityRecommendationsAdapter newInstance(
      PresenterView<CityRecommendationsPresentationModel> view,
      CityRecommendationsPresenter presenter, DefaultViewHolderBinders defaultViewHolderBinders,
      CityRecommendationsAdapter.Listener listener) {
    // Arguments reach the adapter exactly as received; this method adds no null check of its own.
    return new CityRecommendationsAdapter(view, presenter, defaultViewHolderBinders, listener);
  }

  @Override
  public CityRecommendationsAdapter get() {
    // Reads all four providers in constructor order: view, presenter, binders, listener. No result
    // is cached, so repeated calls construct separate adapters.
    return newInstance(viewProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), listenerProvider.get());
  }
}
