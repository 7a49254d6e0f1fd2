/*
 * Builds WishListFragmentView objects by combining two runtime values, the fragment and the
 * updateToolbar callback, with the presenter and view-holder binders taken from Dagger providers.
 * It has no no-argument get, so it is reached through WishListFragmentViewFactory_Impl, whose
 * create forwards to get here.
 */
package com.jaldavia.tiqetsapp.wishlist.view;

import kotlin.jvm.functions.Function2;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;

import javax.inject.Provider;

import kotlin.Unit;

public final class WishListFragmentView_Factory {
  private final Provider<WishListPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public WishListFragmentView_Factory(Provider<WishListPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  public static WishListFragmentView_Factory create(
      Provider<WishListPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new WishListFragmentView_Factory(presenterProvider,
      defaultViewHolderBindersProvider);
  }

  /**
   * A plain constructor call with no provider lookups. The argument order follows the
   * WishListFragmentView constructor, with fragment first and updateToolbar last, and get relies
   * on that order.
   */
  public static WishListFragmentView newInstance(BaseFragment fragment, WishListPresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders,
      Function2<? super Integer, ? super Integer, Unit> updateToolbar) {
    return new WishListFragmentView(fragment, presenter, defaultViewHolderBinders, updateToolbar);
  }

  /**
   * The caller supplies the fragment and updateToolbar. The presenter and binders come from
   * providers that are read afresh on each call.
   */
  public WishListFragmentView get(BaseFragment fragment,
      Function2<? super Integer, ? super Integer, Unit> updateToolbar) {
    return newInstance(fragment, presenterProvider.get(), defaultViewHolderBindersProvider.get(), updateToolbar);
  }
}
