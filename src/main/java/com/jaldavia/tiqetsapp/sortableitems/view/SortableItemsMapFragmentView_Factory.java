/*
 * Builds SortableItemsMapFragmentView objects from a fragment passed by the caller and three
 * injected dependencies: the map presenter, a CrashlyticsLogger and a MapIdlingResource. get reads
 * all three providers and passes everything to newInstance, the only place the view constructor is
 * called. create is a static shortcut for the constructor.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource;

import javax.inject.Provider;
public final class SortableItemsMapFragmentView_Factory {
  private final Provider<SortableItemsMapPresenter> presenterProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<MapIdlingResource> mapIdlingResourceProvider;

  public SortableItemsMapFragmentView_Factory(
      Provider<SortableItemsMapPresenter> presenterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<MapIdlingResource> mapIdlingResourceProvider) {
    this.presenterProvider = presenterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.mapIdlingResourceProvider = mapIdlingResourceProvider;
  }

  public SortableItemsMapFragmentView get(BaseFragment fragment) {
    // Java evaluates arguments left to right, so the providers are queried in the order presenter,
    // logger, idling resource. If any get throws, no view is built and the later providers are not
    // queried.
    return newInstance(fragment, presenterProvider.get(), crashlyticsLoggerProvider.get(), mapIdlingResourceProvider.get());
  }

  public static SortableItemsMapFragmentView_Factory create(
      Provider<SortableItemsMapPresenter> presenterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<MapIdlingResource> mapIdlingResourceProvider) {
    return new SortableItemsMapFragmentView_Factory(presenterProvider, crashlyticsLoggerProvider, mapIdlingResourceProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, bypassing the providers.
   */
  public static SortableItemsMapFragmentView newInstance(BaseFragment baseFragment,
      SortableItemsMapPresenter presenter, CrashlyticsLogger crashlyticsLogger,
      MapIdlingResource mapIdlingResource) {
    return new SortableItemsMapFragmentView(baseFragment, presenter, crashlyticsLogger, mapIdlingResource);
  }
}
