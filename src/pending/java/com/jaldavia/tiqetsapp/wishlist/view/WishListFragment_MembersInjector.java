package com.jaldavia.tiqetsapp.wishlist.view;

import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;

import nn.a_2;

/**
 * Assigns the fragment's presenter and viewFactory after construction. The static setters write
 * the fields directly, so those fields cannot be private.
 */
public final class WishListFragment_MembersInjector implements a_2<WishListFragment> {
  private final lq.a_2<WishListPresenter> presenterProvider;

  private final lq.a_2<WishListFragmentViewFactory> viewFactoryProvider;

  public WishListFragment_MembersInjector(lq.a_2<WishListPresenter> presenterProvider,
      lq.a_2<WishListFragmentViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static a_2<WishListFragment> create(
      lq.a_2<WishListPresenter> presenterProvider,
      lq.a_2<WishListFragmentViewFactory> viewFactoryProvider) {
    return new WishListFragment_MembersInjector(presenterProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // Sets the presenter before the view factory. Each provider is read once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectPresenter(WishListFragment instance, WishListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewFactory(WishListFragment instance,
      WishListFragmentViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
