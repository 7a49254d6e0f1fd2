/*
 * Constructs a SortableItemsNavigation from four inputs: a name String, the SortableItemsFragment,
 * a UrlNavigation and an ErrorNavigation. Construction only stores the four providers. Each get()
 * reads all four once, in that order, and newInstance passes them by position to the
 * SortableItemsNavigation constructor. Among these factories, it is the only navigation that takes
 * both UrlNavigation and ErrorNavigation together with a fragment.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment;

import javax.inject.Provider;
public final class SortableItemsNavigation_Factory
    implements dagger.internal.Factory<SortableItemsNavigation> {
  /**
   * The only String input here. Nothing in this factory checks it for null or empty before it
   * becomes the first constructor argument.
   */
  private final Provider<String> nameProvider;

  private final Provider<SortableItemsFragment> fragmentProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public SortableItemsNavigation_Factory(Provider<String> nameProvider,
      Provider<SortableItemsFragment> fragmentProvider, Provider<UrlNavigation> urlNavigationProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.nameProvider = nameProvider;
    this.fragmentProvider = fragmentProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SortableItemsNavigation_Factory create(Provider<String> nameProvider,
      Provider<SortableItemsFragment> fragmentProvider, Provider<UrlNavigation> urlNavigationProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new SortableItemsNavigation_Factory(nameProvider, fragmentProvider, urlNavigationProvider, errorNavigationProvider);
  }

  public static SortableItemsNavigation newInstance(String name,
      SortableItemsFragment fragment, UrlNavigation urlNavigation,
      ErrorNavigation errorNavigation) {
    return new SortableItemsNavigation(name, fragment, urlNavigation, errorNavigation);
  }

  @Override
  public SortableItemsNavigation get() {
    // The providers are queried on every call, so repeated get() calls create separate navigation
    // objects even when the fragment provider returns the same fragment.
    return newInstance(nameProvider.get(), fragmentProvider.get(), urlNavigationProvider.get(), errorNavigationProvider.get());
  }
}
