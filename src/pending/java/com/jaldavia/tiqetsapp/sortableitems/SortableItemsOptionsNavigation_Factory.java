/*
 * Supplies SortableItemsOptionsNavigation objects for dependency injection by keeping a fragment
 * provider and, on each get(), passing the fragment it returns through newInstance to the
 * navigation constructor.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment;

import javax.inject.Provider;
/**
 * Builds a SortableItemsOptionsNavigation around a single SortableItemsOptionsFragment.
 */
public final class SortableItemsOptionsNavigation_Factory
    implements dagger.internal.Factory<SortableItemsOptionsNavigation> {
  private final Provider<SortableItemsOptionsFragment> fragmentProvider;

  public SortableItemsOptionsNavigation_Factory(Provider<SortableItemsOptionsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * create does nothing beyond calling the constructor with the same provider.
   */
  public static SortableItemsOptionsNavigation_Factory create(
      Provider<SortableItemsOptionsFragment> fragmentProvider) {
    return new SortableItemsOptionsNavigation_Factory(fragmentProvider);
  }

  /**
   * Being static, newInstance needs no factory or provider, only a fragment already in hand.
   */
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
