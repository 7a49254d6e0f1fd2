/*
 * Wraps a SortableItemsPresenter into a SortableItemsListNavigation. The single provider is stored
 * at construction. Each get() fetches the presenter and builds a new navigation object around it
 * through newInstance, so the navigation receives the presenter itself, not an activity or
 * fragment.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import javax.inject.Provider;
public final class SortableItemsListNavigation_Factory
    implements dagger.internal.Factory<SortableItemsListNavigation> {
  private final Provider<SortableItemsPresenter> rootPresenterProvider;

  public SortableItemsListNavigation_Factory(Provider<SortableItemsPresenter> rootPresenterProvider) {
    this.rootPresenterProvider = rootPresenterProvider;
  }

  public static SortableItemsListNavigation_Factory create(
      Provider<SortableItemsPresenter> rootPresenterProvider) {
    return new SortableItemsListNavigation_Factory(rootPresenterProvider);
  }

  public static SortableItemsListNavigation newInstance(SortableItemsPresenter rootPresenter) {
    return new SortableItemsListNavigation(rootPresenter);
  }

  @Override
  public SortableItemsListNavigation get() {
    return newInstance(rootPresenterProvider.get());
  }
}
