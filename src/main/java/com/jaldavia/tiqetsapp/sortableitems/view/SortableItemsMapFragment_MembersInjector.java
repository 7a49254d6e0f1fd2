/*
 * Populates the viewFactory and presenter fields of an existing SortableItemsMapFragment from two
 * providers. Unlike the injectors for the list fragment and the plain fragment, this one injects
 * the view factory before the presenter, which matches its constructor's parameter order.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter;

import dagger.MembersInjector;
public final class SortableItemsMapFragment_MembersInjector implements MembersInjector<SortableItemsMapFragment> {
  private final javax.inject.Provider<SortableItemsMapFragmentViewFactory> viewFactoryProvider;

  private final javax.inject.Provider<SortableItemsMapPresenter> presenterProvider;

  public SortableItemsMapFragment_MembersInjector(
      javax.inject.Provider<SortableItemsMapFragmentViewFactory> viewFactoryProvider,
      javax.inject.Provider<SortableItemsMapPresenter> presenterProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortableItemsMapFragment instance) {
    // Each call takes a new value from both providers and overwrites any field that is already
    // set.
    injectViewFactory(instance, viewFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SortableItemsMapFragment> create(
      javax.inject.Provider<SortableItemsMapFragmentViewFactory> viewFactoryProvider,
      javax.inject.Provider<SortableItemsMapPresenter> presenterProvider) {
    return new SortableItemsMapFragment_MembersInjector(viewFactoryProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so a null fragment makes this throw NullPointerException.
   */
  public static void injectViewFactory(SortableItemsMapFragment instance,
      SortableItemsMapFragmentViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectPresenter(SortableItemsMapFragment instance,
      SortableItemsMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
