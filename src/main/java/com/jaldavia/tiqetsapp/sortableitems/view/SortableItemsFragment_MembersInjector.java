/*
 * Fills the presenter and viewFactory fields of an existing SortableItemsFragment from two
 * providers. injectMembers pulls one value from each provider and writes it through a static
 * setter. The setters assign the fields directly, so the fragment must already be constructed and
 * the fields must be visible from this package.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;

import dagger.MembersInjector;
public final class SortableItemsFragment_MembersInjector implements MembersInjector<SortableItemsFragment> {
  private final javax.inject.Provider<SortableItemsPresenter> presenterProvider;

  private final javax.inject.Provider<SortableItemsFragmentViewFactory> viewFactoryProvider;

  public SortableItemsFragment_MembersInjector(
      javax.inject.Provider<SortableItemsPresenter> presenterProvider,
      javax.inject.Provider<SortableItemsFragmentViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public void injectMembers(SortableItemsFragment instance) {
    // The presenter is set before the view factory, and each get may give a fresh or a shared
    // object depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static MembersInjector<SortableItemsFragment> create(
      javax.inject.Provider<SortableItemsPresenter> presenterProvider,
      javax.inject.Provider<SortableItemsFragmentViewFactory> viewFactoryProvider) {
    return new SortableItemsFragment_MembersInjector(presenterProvider, viewFactoryProvider);
  }

  /**
   * A null presenter is stored as given, because no check is made.
   */
  public static void injectPresenter(SortableItemsFragment instance,
      SortableItemsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewFactory(SortableItemsFragment instance,
      SortableItemsFragmentViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
