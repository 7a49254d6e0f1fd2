package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter;

import nn.a_2;

/**
 * Sets only the presenter field on an already constructed SortableItemsOptionsFragment.
 */
public final class SortableItemsOptionsFragment_MembersInjector implements a_2<SortableItemsOptionsFragment> {
  private final lq.a_2<SortableItemsOptionsPresenter> presenterProvider;

  public SortableItemsOptionsFragment_MembersInjector(
      lq.a_2<SortableItemsOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortableItemsOptionsFragment instance) {
    // The field is written directly, so it must stay package-accessible. It is null until this
    // runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static a_2<SortableItemsOptionsFragment> create(
      lq.a_2<SortableItemsOptionsPresenter> presenterProvider) {
    return new SortableItemsOptionsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SortableItemsOptionsFragment instance,
      SortableItemsOptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
