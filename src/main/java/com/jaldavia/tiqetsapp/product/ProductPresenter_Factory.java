/*
 * Assembles a ProductPresenter from sixteen dependencies, each held behind its own provider. The
 * constructor and create only store the providers, and nothing is resolved until get. get asks
 * every provider once, in parameter order, and forwards the values to newInstance. newInstance
 * calls the presenter constructor with the same arguments in the same order, and can also be
 * called directly with plain values. Because every signature and call here lists the dependencies
 * by position, adding, removing or reordering one means editing all of them in step.
 */
package com.jaldavia.tiqetsapp.product;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.checkout.ProductId;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.product.data.ProductApi;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductId> productIdProvider;

  private final Provider<String> productTitleProvider;

  /**
   * The image URL list is passed by reference from provider to presenter, so whatever list the
   * binding returns is the one the presenter receives.
   */
  private final Provider<List<String>> imageUrlsProvider;

  /**
   * showAsSimplified and allowBottomBackButton share the type Provider<Boolean>, so swapping them
   * in any argument list still compiles but silently exchanges the two flags.
   */
  private final Provider<Boolean> showAsSimplifiedProvider;

  private final Provider<Boolean> allowBottomBackButtonProvider;

  private final Provider<ProductApi> apiClientProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<ShareNavigation> shareNavigationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

  private final Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * The Bundle is handed to the presenter untouched, and this class never reads it.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * Only stores the sixteen providers and queries none of them, so construction is cheap and
   * dependencies are resolved later, in get.
   */
  public ProductPresenter_Factory(Provider<ProductId> productIdProvider,
      Provider<String> productTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<Boolean> showAsSimplifiedProvider,
      Provider<Boolean> allowBottomBackButtonProvider, Provider<ProductApi> apiClientProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<ShareNavigation> shareNavigationProvider, Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.productIdProvider = productIdProvider;
    this.productTitleProvider = productTitleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.showAsSimplifiedProvider = showAsSimplifiedProvider;
    this.allowBottomBackButtonProvider = allowBottomBackButtonProvider;
    this.apiClientProvider = apiClientProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.shareNavigationProvider = shareNavigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
    this.expandableModulesButtonMapperProvider = expandableModulesButtonMapperProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public ProductPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // productIdProvider to savedInstanceStateProvider. The two Boolean results are unboxed for
    // newInstance's boolean parameters, so a null from either provider would throw
    // NullPointerException before the presenter is built. Every call produces a new presenter.
    return newInstance(productIdProvider.get(), productTitleProvider.get(), imageUrlsProvider.get(), showAsSimplifiedProvider.get(), allowBottomBackButtonProvider.get(), apiClientProvider.get(), urlNavigationProvider.get(), shareNavigationProvider.get(), analyticsProvider.get(), visitedPagesTrackerProvider.get(), wishListHelperProvider.get(), rateAppPromptHelperProvider.get(), expandableModulesButtonMapperProvider.get(), moduleActionListenerProvider.get(), bookingStateRepositoryProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same providers in the same order, with no
   * extra logic.
   */
  public static ProductPresenter_Factory create(Provider<ProductId> productIdProvider,
      Provider<String> productTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<Boolean> showAsSimplifiedProvider,
      Provider<Boolean> allowBottomBackButtonProvider, Provider<ProductApi> apiClientProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<ShareNavigation> shareNavigationProvider, Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new ProductPresenter_Factory(productIdProvider, productTitleProvider, imageUrlsProvider, showAsSimplifiedProvider, allowBottomBackButtonProvider, apiClientProvider, urlNavigationProvider, shareNavigationProvider, analyticsProvider, visitedPagesTrackerProvider, wishListHelperProvider, rateAppPromptHelperProvider, expandableModulesButtonMapperProvider, moduleActionListenerProvider, bookingStateRepositoryProvider, savedInstanceStateProvider);
  }

  /**
   * Takes values that are already resolved, with the two flags as primitive booleans, and returns
   * a new ProductPresenter, so callers holding the values need no providers.
   */
  public static ProductPresenter newInstance(ProductId productId, String productTitle,
      List<String> imageUrls, boolean showAsSimplified, boolean allowBottomBackButton,
      ProductApi apiClient, UrlNavigation urlNavigation, ShareNavigation shareNavigation,
      Analytics analytics, VisitedPagesTracker visitedPagesTracker,
      PresenterWishListHelper wishListHelper, RateAppPromptHelper rateAppPromptHelper,
      ExpandableModulesButtonMapper expandableModulesButtonMapper,
      PresenterModuleActionListener moduleActionListener,
      BookingStateRepository bookingStateRepository, Bundle savedInstanceState) {
    // Argument order must match the ProductPresenter constructor exactly. The compiler catches
    // only type mismatches, so a swap between neighbours of the same type, such as the two
    // booleans, would go unnoticed.
    return new ProductPresenter(productId, productTitle, imageUrls, showAsSimplified, allowBottomBackButton, apiClient, urlNavigation, shareNavigation, analytics, visitedPagesTracker, wishListHelper, rateAppPromptHelper, expandableModulesButtonMapper, moduleActionListener, bookingStateRepository, savedInstanceState);
  }
}
