/*
 * Builds SortableItemsMapNavigation objects from a SortableItemsMapFragment and an
 * ErrorNavigation. The two providers are held from construction. Every get() pulls the fragment
 * first and the error navigation second, then passes both to the constructor through newInstance.
 * The navigation is bound to whichever fragment the provider returns when get() runs.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment;

import javax.inject.Provider;
public final class SortableItemsMapNavigation_Factory
    implements dagger.internal.Factory<SortableItemsMapNavigation> {
  private final Provider<SortableItemsMapFragment> fragmentProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public SortableItemsMapNavigation_Factory(Provider<SortableItemsMapFragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SortableItemsMapNavigation_Factory create(
      Provider<SortableItemsMapFragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new SortableItemsMapNavigation_Factory(fragmentProvider, errorNavigationProvider);
  }

  public static SortableItemsMapNavigation newInstance(SortableItemsMapFragment fragment,
      ErrorNavigation errorNavigation) {
    return new SortableItemsMapNavigation(fragment, errorNavigation);
  }

  @Override
  public SortableItemsMapNavigation get() {
    return newInstance(fragmentProvider.get(), errorNavigationProvider.get());
  }
}
