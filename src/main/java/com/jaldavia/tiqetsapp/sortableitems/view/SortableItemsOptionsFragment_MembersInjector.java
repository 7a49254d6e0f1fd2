/*
 * Sets the single presenter field of a SortableItemsOptionsFragment from an injected provider.
 * injectMembers takes one presenter per call and passes it to the static injectPresenter, which
 * does the assignment.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter;

import dagger.MembersInjector;
public final class SortableItemsOptionsFragment_MembersInjector implements MembersInjector<SortableItemsOptionsFragment> {
  private final javax.inject.Provider<SortableItemsOptionsPresenter> presenterProvider;

  public SortableItemsOptionsFragment_MembersInjector(
      javax.inject.Provider<SortableItemsOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortableItemsOptionsFragment instance) {
    // A second call replaces the presenter with whatever the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SortableItemsOptionsFragment> create(
      javax.inject.Provider<SortableItemsOptionsPresenter> presenterProvider) {
    return new SortableItemsOptionsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SortableItemsOptionsFragment instance,
      SortableItemsOptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
