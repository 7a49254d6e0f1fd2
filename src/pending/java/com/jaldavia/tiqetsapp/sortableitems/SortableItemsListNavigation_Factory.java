package com.jaldavia.tiqetsapp.sortableitems;

import ld.a_2;

/**
 * Builds a SortableItemsListNavigation that holds the root SortableItemsPresenter rather than an
 * activity or fragment.
 */
public final class SortableItemsListNavigation_Factory
    implements ic.b_2<SortableItemsListNavigation> {
  private final a_2<SortableItemsPresenter> rootPresenterProvider;

  public SortableItemsListNavigation_Factory(a_2<SortableItemsPresenter> rootPresenterProvider) {
    this.rootPresenterProvider = rootPresenterProvider;
  }

  public static SortableItemsListNavigation_Factory create(
      a_2<SortableItemsPresenter> rootPresenterProvider) {
    return new SortableItemsListNavigation_Factory(rootPresenterProvider);
  }

  public static SortableItemsListNavigation newInstance(SortableItemsPresenter rootPresenter) {
    return new SortableItemsListNavigation(rootPresenter);
  }

  @Override
  public SortableItemsListNavigation get() {
    // A new navigation is created per call around whatever presenter the provider supplies.
    return newInstance(rootPresenterProvider.get());
  }
}
