/*
 * Fills the presenter and viewFactory fields of an already constructed WishListFragment.
 * injectMembers reads each provider once and assigns the presenter first, then the view factory.
 * The static setters write the fields directly, so those fields must stay non-private and visible
 * within this package.
 */
package com.jaldavia.tiqetsapp.wishlist.view;

import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;

import dagger.MembersInjector;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final javax.inject.Provider<WishListPresenter> presenterProvider;

  private final javax.inject.Provider<WishListFragmentViewFactory> viewFactoryProvider;

  public WishListFragment_MembersInjector(javax.inject.Provider<WishListPresenter> presenterProvider,
      javax.inject.Provider<WishListFragmentViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<WishListFragment> create(
      javax.inject.Provider<WishListPresenter> presenterProvider,
      javax.inject.Provider<WishListFragmentViewFactory> viewFactoryProvider) {
    return new WishListFragment_MembersInjector(presenterProvider, viewFactoryProvider);
  }

  /**
   * Each call reads the providers again, so injecting the same fragment twice may assign new
   * instances unless the providers are scoped.
   */
  @Override
  public void injectMembers(WishListFragment instance) {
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
