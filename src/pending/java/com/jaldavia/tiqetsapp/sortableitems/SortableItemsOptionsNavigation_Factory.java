package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment;

import ld.a_2;

/**
 * Builds a SortableItemsOptionsNavigation around a single SortableItemsOptionsFragment.
 */
public final class SortableItemsOptionsNavigation_Factory
    implements ic.b_2<SortableItemsOptionsNavigation> {
  private final a_2<SortableItemsOptionsFragment> fragmentProvider;

  public SortableItemsOptionsNavigation_Factory(a_2<SortableItemsOptionsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static SortableItemsOptionsNavigation_Factory create(
      a_2<SortableItemsOptionsFragment> fragmentProvider) {
    return new SortableItemsOptionsNavigation_Factory(fragmentProvider);
  }

  public static SortableItemsOptionsNavigation newInstance(
      SortableItemsOptionsFragment fragment) {
    return new SortableItemsOptionsNavigation(fragment);
  }

  @Override
  public SortableItemsOptionsNavigation get() {
    // Each call wraps whichever fragment the provider currently returns in a new navigation.
    return newInstance(fragmentProvider.get());
  }
}
