/*
 * Supplies WishListPresenter instances to Dagger from seven providers, one per constructor
 * parameter. The constructor and create only keep the providers. get() resolves all seven in
 * constructor order and passes the values to newInstance, which calls the WishListPresenter
 * constructor. The saved state Bundle comes first here, while the venue presenter factory takes it
 * last. Each factory's argument order must therefore follow its own presenter constructor.
 */
package com.jaldavia.tiqetsapp.wishlist;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapperFactory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WishListPresenter_Factory implements Factory<WishListPresenter> {
  /**
   * Resolved at get() time and passed through without a null check, so the presenter receives
   * whatever this provider returns, null included.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * Two wish list repositories are held, one for ids and one for UI modules. Their distinct types
   * keep the compiler from accepting them in swapped positions.
   */
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  private final Provider<WishListUiModulesRepository> wishListUiModulesRepositoryProvider;

  private final Provider<WishListItemMapperFactory> wishListItemMapperFactoryProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  public WishListPresenter_Factory(Provider<Bundle> savedInstanceStateProvider,
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListUiModulesRepository> wishListUiModulesRepositoryProvider,
      Provider<WishListItemMapperFactory> wishListItemMapperFactoryProvider,
      Provider<UrlNavigation> urlNavigationProvider, Provider<Analytics> analyticsProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    this.wishListUiModulesRepositoryProvider = wishListUiModulesRepositoryProvider;
    this.wishListItemMapperFactoryProvider = wishListItemMapperFactoryProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor, with the Bundle first,
   * and returns a new factory each call.
   */
  public static WishListPresenter_Factory create(Provider<Bundle> savedInstanceStateProvider,
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListUiModulesRepository> wishListUiModulesRepositoryProvider,
      Provider<WishListItemMapperFactory> wishListItemMapperFactoryProvider,
      Provider<UrlNavigation> urlNavigationProvider, Provider<Analytics> analyticsProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new WishListPresenter_Factory(savedInstanceStateProvider, wishListIdsRepositoryProvider, wishListUiModulesRepositoryProvider, wishListItemMapperFactoryProvider, urlNavigationProvider, analyticsProvider, moduleActionListenerProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build a presenter without any
   * providers; each argument is forwarded unchanged.
   */
  public static WishListPresenter newInstance(Bundle savedInstanceState,
      WishListIdsRepository wishListIdsRepository,
      WishListUiModulesRepository wishListUiModulesRepository,
      WishListItemMapperFactory wishListItemMapperFactory, UrlNavigation urlNavigation,
      Analytics analytics, PresenterModuleActionListener moduleActionListener) {
    return new WishListPresenter(savedInstanceState, wishListIdsRepository, wishListUiModulesRepository, wishListItemMapperFactory, urlNavigation, analytics, moduleActionListener);
  }

  @Override
  public WishListPresenter get() {
    // Evaluation runs left to right, so the saved state provider is called first. A failure in any
    // provider stops construction before the presenter exists.
    return newInstance(savedInstanceStateProvider.get(), wishListIdsRepositoryProvider.get(), wishListUiModulesRepositoryProvider.get(), wishListItemMapperFactoryProvider.get(), urlNavigationProvider.get(), analyticsProvider.get(), moduleActionListenerProvider.get());
  }
}
