package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment;

import ld.a_2;

/**
 * Builds a SortableItemsMapNavigation bound to a SortableItemsMapFragment, along with error
 * navigation.
 */
public final class SortableItemsMapNavigation_Factory
    implements ic.b_2<SortableItemsMapNavigation> {
  private final a_2<SortableItemsMapFragment> fragmentProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public SortableItemsMapNavigation_Factory(a_2<SortableItemsMapFragment> fragmentProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SortableItemsMapNavigation_Factory create(
      a_2<SortableItemsMapFragment> fragmentProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new SortableItemsMapNavigation_Factory(fragmentProvider, errorNavigationProvider);
  }

  /**
   * The fragment is passed first, then the error navigation, matching the constructor.
   */
  public static SortableItemsMapNavigation newInstance(SortableItemsMapFragment fragment,
      ErrorNavigation errorNavigation) {
    return new SortableItemsMapNavigation(fragment, errorNavigation);
  }

  @Override
  public SortableItemsMapNavigation get() {
    // Both providers are queried on every call, so no navigation instance is shared between calls.
    return newInstance(fragmentProvider.get(), errorNavigationProvider.get());
  }
}
