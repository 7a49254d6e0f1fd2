package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import lq.a_2;

import on.d_2;

/**
 * Assisted-injection factory that supplies the caller's fragment at creation time and takes the
 * remaining dependencies from the delegate factory.
 */
public final class SortableItemsFragmentViewFactory_Impl implements SortableItemsFragmentViewFactory {
  private final SortableItemsFragmentView_Factory delegateFactory;

  public SortableItemsFragmentViewFactory_Impl(SortableItemsFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SortableItemsFragmentView create(BaseFragment fragment) {
    // Each call builds a new view and fetches a presenter from the provider.
    return delegateFactory.get(fragment);
  }

  /**
   * Both static helpers wrap a new instance through on.c_2.a. They differ only in their declared
   * return type.
   */
  public static a_2<SortableItemsFragmentViewFactory> create(
      SortableItemsFragmentView_Factory delegateFactory) {
    return on.c_2.a(new SortableItemsFragmentViewFactory_Impl(delegateFactory));
  }

  public static d_2<SortableItemsFragmentViewFactory> createFactoryProvider(
      SortableItemsFragmentView_Factory delegateFactory) {
    return on.c_2.a(new SortableItemsFragmentViewFactory_Impl(delegateFactory));
  }
}
