/*
 * Adapts WishListFragmentView_Factory to the WishListFragmentViewFactory interface for Dagger
 * assisted injection. Callers pass the fragment and the toolbar callback to create, which forwards
 * them to the delegate's get, where the injected presenter and binders are added. The static
 * methods wrap a single adapter in an InstanceFactory so that it can be injected as a provider.
 */
package com.jaldavia.tiqetsapp.wishlist.view;

import kotlin.jvm.functions.Function2;

import com.jaldavia.tiqetsapp.base.BaseFragment;

import javax.inject.Provider;

import kotlin.Unit;

import dagger.internal.InstanceFactory;

public final class WishListFragmentViewFactory_Impl implements WishListFragmentViewFactory {
  private final WishListFragmentView_Factory delegateFactory;

  public WishListFragmentViewFactory_Impl(WishListFragmentView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WishListFragmentView create(BaseFragment fragment,
      Function2<? super Integer, ? super Integer, Unit> updateToolbar) {
    return delegateFactory.get(fragment, updateToolbar);
  }

  /**
   * Both static methods pass a new adapter to InstanceFactory.a; only the declared return type differs.
   */
  public static dagger.internal.Provider<WishListFragmentViewFactory> createFactoryProvider(
      WishListFragmentView_Factory delegateFactory) {
    return InstanceFactory.create(new WishListFragmentViewFactory_Impl(delegateFactory));
  }

  public static Provider<WishListFragmentViewFactory> create(
      WishListFragmentView_Factory delegateFactory) {
    return InstanceFactory.create(new WishListFragmentViewFactory_Impl(delegateFactory));
  }
}
