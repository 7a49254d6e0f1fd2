package com.jaldavia.tiqetsapp.wishlist.view;

import ar.p_2;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;

import lq.a_2;

import mq.y_2;

/**
 * This factory needs the fragment and callback at call time, so unlike the repository factories it
 * has no no-argument get().
 */
public final class WishListFragmentView_Factory {
  private final a_2<WishListPresenter> presenterProvider;

  private final a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public WishListFragmentView_Factory(a_2<WishListPresenter> presenterProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  public static WishListFragmentView_Factory create(
      a_2<WishListPresenter> presenterProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new WishListFragmentView_Factory(presenterProvider,
      defaultViewHolderBindersProvider);
  }

  /**
   * Parameter order differs from get(): fragment, presenter, binders, then the callback last.
   */
  public static WishListFragmentView newInstance(BaseFragment fragment, WishListPresenter presenter,
      DefaultViewHolderBinders defaultViewHolderBinders,
      p_2<? super Integer, ? super Integer, y_2> queueUpdateModule) {
    return new WishListFragmentView(fragment, presenter, defaultViewHolderBinders, queueUpdateModule);
  }

  /**
   * The caller supplies the fragment and queueUpdateModule. The presenter and binders come from
   * providers that are read afresh on each call.
   */
  public WishListFragmentView get(BaseFragment fragment,
      p_2<? super Integer, ? super Integer, y_2> queueUpdateModule) {
    return newInstance(fragment, presenterProvider.get(), defaultViewHolderBindersProvider.get(), queueUpdateModule);
  }
}
