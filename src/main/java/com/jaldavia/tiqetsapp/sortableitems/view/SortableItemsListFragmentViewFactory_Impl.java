/*
 * Adapts SortableItemsListFragmentView_Factory to the SortableItemsListFragmentViewFactory
 * interface, so a caller passes only the fragment and the delegate supplies the presenter and the
 * view holder binders.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;
public final class SortableItemsListFragmentViewFactory_Impl implements SortableItemsListFragmentViewFactory {
  private final SortableItemsListFragmentView_Factory delegateFactory;

  public SortableItemsListFragmentViewFactory_Impl(
      SortableItemsListFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SortableItemsListFragmentView create(BaseFragment fragment) {
    // Returns a new list view on every call, built by the delegate's get.
    return delegateFactory.get(fragment);
  }

  /**
   * Both helpers wrap one adapter in an InstanceFactory, so every get on the returned provider
   * yields that same adapter.
   */
  public static Provider<SortableItemsListFragmentViewFactory> create(
      SortableItemsListFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsListFragmentViewFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SortableItemsListFragmentViewFactory> createFactoryProvider(
      SortableItemsListFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsListFragmentViewFactory_Impl(delegateFactory));
  }
}
