package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;

import nn.a_2;

/**
 * Sets the presenter field on an already constructed SortableItemsParentActivity.
 */
public final class SortableItemsParentActivity_MembersInjector implements a_2<SortableItemsParentActivity> {
  private final lq.a_2<SortableItemsPresenter> presenterProvider;

  public SortableItemsParentActivity_MembersInjector(
      lq.a_2<SortableItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortableItemsParentActivity instance) {
    // The presenter is assigned directly and is null before injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static a_2<SortableItemsParentActivity> create(
      lq.a_2<SortableItemsPresenter> presenterProvider) {
    return new SortableItemsParentActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SortableItemsParentActivity instance,
      SortableItemsPresenter presenter) {
    instance.presenter = presenter;
  }
}
