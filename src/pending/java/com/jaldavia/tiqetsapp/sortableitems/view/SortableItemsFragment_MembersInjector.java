package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;

import nn.a_2;

/**
 * Sets the presenter and view factory fields on an already constructed SortableItemsFragment.
 */
public final class SortableItemsFragment_MembersInjector implements a_2<SortableItemsFragment> {
  private final lq.a_2<SortableItemsPresenter> presenterProvider;

  private final lq.a_2<SortableItemsFragmentViewFactory> viewFactoryProvider;

  public SortableItemsFragment_MembersInjector(
      lq.a_2<SortableItemsPresenter> presenterProvider,
      lq.a_2<SortableItemsFragmentViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public void injectMembers(SortableItemsFragment instance) {
    // Both fields are assigned directly, so they must not be private in SortableItemsFragment.
    // They hold null until this runs.
    injectPresenter(instance, presenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static a_2<SortableItemsFragment> create(
      lq.a_2<SortableItemsPresenter> presenterProvider,
      lq.a_2<SortableItemsFragmentViewFactory> viewFactoryProvider) {
    return new SortableItemsFragment_MembersInjector(presenterProvider, viewFactoryProvider);
  }

  /**
   * Exposed statically so a single field can be injected on its own, for example from tests.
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
