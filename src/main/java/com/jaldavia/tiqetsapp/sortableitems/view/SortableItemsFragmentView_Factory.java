/*
 * Builds SortableItemsFragmentView objects by pairing a fragment from the caller with a presenter
 * drawn from the injected provider when get runs.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;

import javax.inject.Provider;
public final class SortableItemsFragmentView_Factory {
  private final Provider<SortableItemsPresenter> presenterProvider;

  public SortableItemsFragmentView_Factory(Provider<SortableItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public SortableItemsFragmentView get(BaseFragment fragment) {
    // The presenter is fetched on every get, so whether views share one presenter depends on how
    // presenterProvider is scoped.
    return newInstance(fragment, presenterProvider.get());
  }

  public static SortableItemsFragmentView_Factory create(
      Provider<SortableItemsPresenter> presenterProvider) {
    return new SortableItemsFragmentView_Factory(presenterProvider);
  }

  /**
   * Static path for callers that already hold both arguments, and the one place get builds the
   * view.
   */
  public static SortableItemsFragmentView newInstance(BaseFragment baseFragment,
      SortableItemsPresenter presenter) {
    return new SortableItemsFragmentView(baseFragment, presenter);
  }
}
