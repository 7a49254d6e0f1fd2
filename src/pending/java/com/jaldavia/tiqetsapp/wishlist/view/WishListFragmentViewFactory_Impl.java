package com.jaldavia.tiqetsapp.wishlist.view;

import ar.p_2;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import lq.a_2;

import mq.y_2;

import on.c_2;
import on.d_2;

/**
 * Adapts the delegate's two-argument get() to the WishListFragmentViewFactory interface. It adds
 * no state beyond the delegate.
 */
public final class WishListFragmentViewFactory_Impl implements WishListFragmentViewFactory {
  private final WishListFragmentView_Factory delegateFactory;

  public WishListFragmentViewFactory_Impl(WishListFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WishListFragmentView create(BaseFragment fragment,
      p_2<? super Integer, ? super Integer, y_2> queueUpdateModule) {
    return delegateFactory.get(fragment, queueUpdateModule);
  }

  /**
   * Both static methods pass a new adapter to c_2.a; only the declared return type differs.
   */
  public static d_2<WishListFragmentViewFactory> createFactoryProvider(
      WishListFragmentView_Factory delegateFactory) {
    return c_2.a(new WishListFragmentViewFactory_Impl(delegateFactory));
  }

  public static a_2<WishListFragmentViewFactory> create(
      WishListFragmentView_Factory delegateFactory) {
    return c_2.a(new WishListFragmentViewFactory_Impl(delegateFactory));
  }
}
