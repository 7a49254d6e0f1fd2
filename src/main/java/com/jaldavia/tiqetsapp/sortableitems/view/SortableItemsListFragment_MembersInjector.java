/*
 * Injects the presenter and viewFactory fields of an already created SortableItemsListFragment.
 * injectMembers reads each provider once per call and hands the value to a static setter for that
 * field. The setters are public and static, so one field can be set without the other.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;

import dagger.MembersInjector;
public final class SortableItemsListFragment_MembersInjector implements MembersInjector<SortableItemsListFragment> {
  private final javax.inject.Provider<SortableItemsListPresenter> presenterProvider;

  private final javax.inject.Provider<SortableItemsListFragmentViewFactory> viewFactoryProvider;

  public SortableItemsListFragment_MembersInjector(
      javax.inject.Provider<SortableItemsListPresenter> presenterProvider,
      javax.inject.Provider<SortableItemsListFragmentViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public void injectMembers(SortableItemsListFragment instance) {
    // The presenter is written first, then the view factory, and a second injectMembers call
    // overwrites both with new provider results.
    injectPresenter(instance, presenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static MembersInjector<SortableItemsListFragment> create(
      javax.inject.Provider<SortableItemsListPresenter> presenterProvider,
      javax.inject.Provider<SortableItemsListFragmentViewFactory> viewFactoryProvider) {
    return new SortableItemsListFragment_MembersInjector(presenterProvider, viewFactoryProvider);
  }

  public static void injectPresenter(SortableItemsListFragment instance,
      SortableItemsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write, so a null factory is stored without any complaint.
   */
  public static void injectViewFactory(SortableItemsListFragment instance,
      SortableItemsListFragmentViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
