/*
 * Builds RegionPresenter objects for Dagger from twelve providers, which cover the region's id,
 * title and image URLs, its API, the page view and several helpers. create and the constructor
 * only store the providers. get draws one value from each and passes them, in constructor order,
 * to newInstance, which calls the RegionPresenter constructor. Nothing is cached here, so every
 * get call yields a new presenter.
 */
package com.jaldavia.tiqetsapp.region;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.region.data.RegionApi;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class RegionPresenter_Factory implements Factory<RegionPresenter> {
  /**
   * The id and the title share the type Provider<String>, so only their position tells them apart.
   * Swapping the two arguments in create or in the constructor still compiles but hands the
   * presenter each other's value.
   */
  private final Provider<String> regionIdProvider;

  private final Provider<String> regionTitleProvider;

  /**
   * The image URL list is passed on as the provider returns it, and no copy is made here.
   */
  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<RegionApi> regionApiProvider;

  private final Provider<UrlNavigation> navigationProvider;

  private final Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<HeroHeaderMapper> heroHeaderMapperProvider;

  private final Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * The constructor only stores the providers and queries none of them until get, so it can take a
   * provider whose value cannot be produced yet.
   */
  public RegionPresenter_Factory(Provider<String> regionIdProvider,
      Provider<String> regionTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<RegionApi> regionApiProvider, Provider<UrlNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<Analytics> analyticsProvider, Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.regionIdProvider = regionIdProvider;
    this.regionTitleProvider = regionTitleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.regionApiProvider = regionApiProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.heroHeaderMapperProvider = heroHeaderMapperProvider;
    this.venueProductCard2MapperFactoryProvider = venueProductCard2MapperFactoryProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  /**
   * Static entry point that matches the constructor; the twelve providers must come in the same
   * order as the constructor's parameters.
   */
  public static RegionPresenter_Factory create(Provider<String> regionIdProvider,
      Provider<String> regionTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<RegionApi> regionApiProvider, Provider<UrlNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<Analytics> analyticsProvider, Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    // Returns a new factory on each call, and two factories built from the same providers still
    // produce separate presenters.
    return new RegionPresenter_Factory(regionIdProvider, regionTitleProvider, imageUrlsProvider, regionApiProvider, navigationProvider, viewProvider, analyticsProvider, wishListHelperProvider, heroHeaderMapperProvider, venueProductCard2MapperFactoryProvider, visitedPagesTrackerProvider, moduleActionListenerProvider);
  }

  /**
   * Lets callers build a presenter from ready values without providers. The argument order must
   * match RegionPresenter's constructor, because regionId and regionTitle are both Strings and
   * would swap silently.
   */
  public static RegionPresenter newInstance(String regionId, String regionTitle,
      List<String> imageUrls, RegionApi regionApi, UrlNavigation navigation,
      PresenterView<SimplePagePresentationModel> view, Analytics analytics,
      PresenterWishListHelper wishListHelper, HeroHeaderMapper heroHeaderMapper,
      VenueProductCard2MapperFactory venueProductCard2MapperFactory,
      VisitedPagesTracker visitedPagesTracker, PresenterModuleActionListener moduleActionListener) {
    return new RegionPresenter(regionId, regionTitle, imageUrls, regionApi, navigation, view, analytics, wishListHelper, heroHeaderMapper, venueProductCard2MapperFactory, visitedPagesTracker, moduleActionListener);
  }

  @Override
  public RegionPresenter get() {
    // Values are drawn left to right in parameter order, so providers with side effects run in
    // that order. Any provider that throws stops the presenter from being built.
    return newInstance(regionIdProvider.get(), regionTitleProvider.get(), imageUrlsProvider.get(), regionApiProvider.get(), navigationProvider.get(), viewProvider.get(), analyticsProvider.get(), wishListHelperProvider.get(), heroHeaderMapperProvider.get(), venueProductCard2MapperFactoryProvider.get(), visitedPagesTrackerProvider.get(), moduleActionListenerProvider.get());
  }
}
