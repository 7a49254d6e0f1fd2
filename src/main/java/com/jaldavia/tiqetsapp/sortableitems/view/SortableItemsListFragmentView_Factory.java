/*
 * Creates SortableItemsListFragmentView instances from a fragment given by the caller, plus a
 * presenter and a DefaultViewHolderBinders that are each drawn from their own provider when get
 * runs. The static create wraps the two providers. newInstance holds the only constructor call,
 * and get goes through it.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;
public final class SortableItemsListFragmentView_Factory {
  private final Provider<SortableItemsListPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public SortableItemsListFragmentView_Factory(Provider<SortableItemsListPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  public SortableItemsListFragmentView get(BaseFragment fragment) {
    // The providers are read in argument order, presenter first, on every get call, and neither
    // object is kept between calls.
    return newInstance(fragment, presenterProvider.get(), defaultViewHolderBindersProvider.get());
  }

  public static SortableItemsListFragmentView_Factory create(
      Provider<SortableItemsListPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new SortableItemsListFragmentView_Factory(presenterProvider, defaultViewHolderBindersProvider);
  }

  /**
   * The arguments reach the view constructor in the same order: fragment, presenter, binders.
   */
  public static SortableItemsListFragmentView newInstance(BaseFragment baseFragment,
      SortableItemsListPresenter presenter, DefaultViewHolderBinders defaultViewHolderBinders) {
    return new SortableItemsListFragmentView(baseFragment, presenter, defaultViewHolderBinders);
  }
}
