package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import lq.a_2;

import on.d_2;

/**
 * Adapts SortableItemsListFragmentView_Factory to the SortableItemsListFragmentViewFactory
 * interface, with the fragment supplied at create time.
 */
public final class SortableItemsListFragmentViewFactory_Impl implements SortableItemsListFragmentViewFactory {
  private final SortableItemsListFragmentView_Factory delegateFactory;

  public SortableItemsListFragmentViewFactory_Impl(
      SortableItemsListFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SortableItemsListFragmentView create(BaseFragment fragment) {
    // A new view is built on every call.
    return delegateFactory.get(fragment);
  }

  /**
   * Both helpers return the same kind of wrapped instance under different declared types.
   */
  public static a_2<SortableItemsListFragmentViewFactory> create(
      SortableItemsListFragmentView_Factory delegateFactory) {
    return on.c_2.a(new SortableItemsListFragmentViewFactory_Impl(delegateFactory));
  }

  public static d_2<SortableItemsListFragmentViewFactory> createFactoryProvider(
      SortableItemsListFragmentView_Factory delegateFactory) {
    return on.c_2.a(new SortableItemsListFragmentViewFactory_Impl(delegateFactory));
  }
}
