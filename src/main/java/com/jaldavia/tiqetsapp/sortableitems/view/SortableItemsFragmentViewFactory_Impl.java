/*
 * Adapts a SortableItemsFragmentView_Factory to the SortableItemsFragmentViewFactory interface, so
 * a caller supplies only the fragment and the delegate takes the presenter from its own provider.
 * The static helpers return the adapter as a Provider that yields that same instance on every get.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;
public final class SortableItemsFragmentViewFactory_Impl implements SortableItemsFragmentViewFactory {
  private final SortableItemsFragmentView_Factory delegateFactory;

  public SortableItemsFragmentViewFactory_Impl(SortableItemsFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SortableItemsFragmentView create(BaseFragment fragment) {
    // Builds a new view through the delegate on each call; nothing is cached here.
    return delegateFactory.get(fragment);
  }

  /**
   * Both static helpers wrap a new instance through dagger.internal.InstanceFactory.create. They differ only in their declared
   * return type.
   */
  public static Provider<SortableItemsFragmentViewFactory> create(
      SortableItemsFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsFragmentViewFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SortableItemsFragmentViewFactory> createFactoryProvider(
      SortableItemsFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsFragmentViewFactory_Impl(delegateFactory));
  }
}
