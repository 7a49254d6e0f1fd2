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

import lq.a_2;

import on.b_2;

/**
 * Builds a RegionPresenter from twelve providers, reading every provider again on each get.
 */
public final class RegionPresenter_Factory implements b_2<RegionPresenter> {
  /**
   * The two String providers are told apart only by position, so swapping regionId and regionTitle
   * still compiles but builds a wrong presenter.
   */
  private final a_2<String> regionIdProvider;

  private final a_2<String> regionTitleProvider;

  private final a_2<List<String>> imageUrlsProvider;

  private final a_2<RegionApi> regionApiProvider;

  private final a_2<UrlNavigation> navigationProvider;

  private final a_2<PresenterView<SimplePagePresentationModel>> viewProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<PresenterWishListHelper> wishListHelperProvider;

  private final a_2<HeroHeaderMapper> heroHeaderMapperProvider;

  private final a_2<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider;

  private final a_2<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Parameter order must match newInstance and the RegionPresenter constructor exactly; several
   * share types, so a reorder will not fail to compile.
   */
  public RegionPresenter_Factory(a_2<String> regionIdProvider,
      a_2<String> regionTitleProvider, a_2<List<String>> imageUrlsProvider,
      a_2<RegionApi> regionApiProvider, a_2<UrlNavigation> navigationProvider,
      a_2<PresenterView<SimplePagePresentationModel>> viewProvider,
      a_2<Analytics> analyticsProvider, a_2<PresenterWishListHelper> wishListHelperProvider,
      a_2<HeroHeaderMapper> heroHeaderMapperProvider,
      a_2<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      a_2<VisitedPagesTracker> visitedPagesTrackerProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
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
   * Same parameter order as the constructor; the injection graph calls this instead of the
   * constructor.
   */
  public static RegionPresenter_Factory create(a_2<String> regionIdProvider,
      a_2<String> regionTitleProvider, a_2<List<String>> imageUrlsProvider,
      a_2<RegionApi> regionApiProvider, a_2<UrlNavigation> navigationProvider,
      a_2<PresenterView<SimplePagePresentationModel>> viewProvider,
      a_2<Analytics> analyticsProvider, a_2<PresenterWishListHelper> wishListHelperProvider,
      a_2<HeroHeaderMapper> heroHeaderMapperProvider,
      a_2<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      a_2<VisitedPagesTracker> visitedPagesTrackerProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new RegionPresenter_Factory(regionIdProvider, regionTitleProvider, imageUrlsProvider, regionApiProvider, navigationProvider, viewProvider, analyticsProvider, wishListHelperProvider, heroHeaderMapperProvider, venueProductCard2MapperFactoryProvider, visitedPagesTrackerProvider, moduleActionListenerProvider);
  }

  /**
   * Builds a presenter straight from values without providers, in the same argument order as the
   * RegionPresenter constructor.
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
    // No instance is kept, so each call makes a new RegionPresenter and asks every provider again,
    // view and mappers included.
    return newInstance(regionIdProvider.get(), regionTitleProvider.get(), imageUrlsProvider.get(), regionApiProvider.get(), navigationProvider.get(), viewProvider.get(), analyticsProvider.get(), wishListHelperProvider.get(), heroHeaderMapperProvider.get(), venueProductCard2MapperFactoryProvider.get(), visitedPagesTrackerProvider.get(), moduleActionListenerProvider.get());
  }
}
