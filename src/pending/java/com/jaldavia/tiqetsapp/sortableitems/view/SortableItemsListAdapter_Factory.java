/*
 * Builds SortableItemsListAdapter objects from a fragment, a presenter and an ImageLoader, each
 * held behind a javax.inject.Provider. The constructor or create stores the three providers. get
 * pulls one value from each and passes them to newInstance, which calls the adapter's constructor.
 * newInstance can be used on its own when all three dependencies are already at hand.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

public final class SortableItemsListAdapter_Factory implements dagger.internal.Factory<SortableItemsListAdapter> {
  private final javax.inject.Provider<SortableItemsListFragment> fragmentProvider;

  private final javax.inject.Provider<SortableItemsListPresenter> presenterProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public SortableItemsListAdapter_Factory(javax.inject.Provider<SortableItemsListFragment> fragmentProvider,
      javax.inject.Provider<SortableItemsListPresenter> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SortableItemsListAdapter get() {
    // The values are fetched left to right, fragment first, and a new adapter is returned on every
    // call. The argument order must match newInstance and the adapter constructor.
    return newInstance(fragmentProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
  }

  public static SortableItemsListAdapter_Factory create(
      javax.inject.Provider<SortableItemsListFragment> fragmentProvider,
      javax.inject.Provider<SortableItemsListPresenter> presenterProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new SortableItemsListAdapter_Factory(fragmentProvider, presenterProvider,
        imageLoaderProvider);
  }

  public static SortableItemsListAdapter newInstance(SortableItemsListFragment fragment,
      SortableItemsListPresenter presenter, ImageLoader imageLoader) {
    return new SortableItemsListAdapter(fragment, presenter, imageLoader);
  }
}
