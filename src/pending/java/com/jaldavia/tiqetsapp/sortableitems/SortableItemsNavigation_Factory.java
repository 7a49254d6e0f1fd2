package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment;

import ld.a_2;

/**
 * Builds a SortableItemsNavigation from a name, a fragment, URL navigation and error navigation.
 */
public final class SortableItemsNavigation_Factory
    implements ic.b_2<SortableItemsNavigation> {
  /**
   * The name is a bare String dependency, and its meaning comes only from the provider bound to
   * it.
   */
  private final a_2<String> nameProvider;

  private final a_2<SortableItemsFragment> fragmentProvider;

  private final a_2<UrlNavigation> urlNavigationProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public SortableItemsNavigation_Factory(a_2<String> nameProvider,
      a_2<SortableItemsFragment> fragmentProvider, a_2<UrlNavigation> urlNavigationProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.nameProvider = nameProvider;
    this.fragmentProvider = fragmentProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static SortableItemsNavigation_Factory create(a_2<String> nameProvider,
      a_2<SortableItemsFragment> fragmentProvider, a_2<UrlNavigation> urlNavigationProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new SortableItemsNavigation_Factory(nameProvider, fragmentProvider, urlNavigationProvider, errorNavigationProvider);
  }

  /**
   * Parameter order is name, fragment, url, error. Because the name is the only String, it cannot
   * be mistaken for another argument.
   */
  public static SortableItemsNavigation newInstance(String name,
      SortableItemsFragment fragment, UrlNavigation urlNavigation,
      ErrorNavigation errorNavigation) {
    return new SortableItemsNavigation(name, fragment, urlNavigation, errorNavigation);
  }

  @Override
  public SortableItemsNavigation get() {
    // The four providers are queried in declaration order, and a fresh navigation is returned for
    // each call.
    return newInstance(nameProvider.get(), fragmentProvider.get(), urlNavigationProvider.get(), errorNavigationProvider.get());
  }
}
