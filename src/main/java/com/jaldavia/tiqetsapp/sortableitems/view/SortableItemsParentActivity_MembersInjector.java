/*
 * Injects a SortableItemsPresenter into the presenter field of a SortableItemsParentActivity. The
 * provider type matches the one used for SortableItemsFragment, so the activity and that fragment
 * share a presenter only if the provider returns one instance.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;

import dagger.MembersInjector;
public final class SortableItemsParentActivity_MembersInjector implements MembersInjector<SortableItemsParentActivity> {
  private final javax.inject.Provider<SortableItemsPresenter> presenterProvider;

  public SortableItemsParentActivity_MembersInjector(
      javax.inject.Provider<SortableItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortableItemsParentActivity instance) {
    // Reads the provider once per call, and the activity must already exist.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SortableItemsParentActivity> create(
      javax.inject.Provider<SortableItemsPresenter> presenterProvider) {
    return new SortableItemsParentActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SortableItemsParentActivity instance,
      SortableItemsPresenter presenter) {
    instance.presenter = presenter;
  }
}
