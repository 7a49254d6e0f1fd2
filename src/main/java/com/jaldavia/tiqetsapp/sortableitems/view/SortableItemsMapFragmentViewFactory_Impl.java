/*
 * Exposes SortableItemsMapFragmentView_Factory through the SortableItemsMapFragmentViewFactory
 * interface. It takes the fragment from the caller and leaves the presenter, crash logger and
 * idling resource to the delegate.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;
public final class SortableItemsMapFragmentViewFactory_Impl implements SortableItemsMapFragmentViewFactory {
  private final SortableItemsMapFragmentView_Factory delegateFactory;

  public SortableItemsMapFragmentViewFactory_Impl(SortableItemsMapFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SortableItemsMapFragmentView create(BaseFragment fragment) {
    // Builds one new map view per call, and the delegate fetches its three dependencies afresh
    // each time.
    return delegateFactory.get(fragment);
  }

  public static Provider<SortableItemsMapFragmentViewFactory> create(
      SortableItemsMapFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsMapFragmentViewFactory_Impl(delegateFactory));
  }

  /**
   * Wraps the adapter the same way as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SortableItemsMapFragmentViewFactory> createFactoryProvider(
      SortableItemsMapFragmentView_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new SortableItemsMapFragmentViewFactory_Impl(delegateFactory));
  }
}
