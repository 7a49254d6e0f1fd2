/*
 * Builds CityPresenter objects from ten injected values: a city id and title, a CityPageApi, a
 * CityNavigation, a view typed to CityPresentationModel, analytics, a visited-pages tracker, a
 * wish-list helper, a mosaic carousel mapper and a module action listener. The constructor and
 * create() only store one provider per value. Nothing is resolved until get() runs; it then reads
 * all ten providers and passes the results through newInstance() to the presenter's constructor in
 * the same order.
 */
package com.jaldavia.tiqetsapp.city;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CityPresenter_Factory implements Factory<CityPresenter> {
  /**
   * City id and title are both plain Strings, so only their position tells them apart. Swapping
   * the two providers would still compile but would hand the presenter the title as its id.
   */
  private final Provider<String> cityIdProvider;

  private final Provider<String> cityTitleProvider;

  private final Provider<CityPageApi> cityPageApiProvider;

  private final Provider<CityNavigation> navigationProvider;

  /**
   * This provider is typed to CityPresentationModel, so only a view that takes that model can be
   * supplied.
   */
  private final Provider<PresenterView<CityPresentationModel>> viewProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<MosaicCarouselMapper> mosaicCarouselMapperProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  public CityPresenter_Factory(Provider<String> cityIdProvider, Provider<String> cityTitleProvider, Provider<CityPageApi> cityPageApiProvider, Provider<CityNavigation> navigationProvider, Provider<PresenterView<CityPresentationModel>> viewProvider, Provider<Analytics> analyticsProvider, Provider<VisitedPagesTracker> visitedPagesTrackerProvider, Provider<PresenterWishListHelper> wishListHelperProvider, Provider<MosaicCarouselMapper> mosaicCarouselMapperProvider, Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.cityIdProvider = cityIdProvider;
    this.cityTitleProvider = cityTitleProvider;
    this.cityPageApiProvider = cityPageApiProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.mosaicCarouselMapperProvider = mosaicCarouselMapperProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public CityPresenter get() {
    // Providers are read in parameter order on each call. Whether two presenters share a
    // collaborator depends on how each provider is bound.
    return newInstance(cityIdProvider.get(), cityTitleProvider.get(), cityPageApiProvider.get(), navigationProvider.get(), viewProvider.get(), analyticsProvider.get(), visitedPagesTrackerProvider.get(), wishListHelperProvider.get(), mosaicCarouselMapperProvider.get(), moduleActionListenerProvider.get());
  }

  public static CityPresenter_Factory create(Provider<String> cityIdProvider, Provider<String> cityTitleProvider, Provider<CityPageApi> cityPageApiProvider, Provider<CityNavigation> navigationProvider, Provider<PresenterView<CityPresentationModel>> viewProvider, Provider<Analytics> analyticsProvider, Provider<VisitedPagesTracker> visitedPagesTrackerProvider, Provider<PresenterWishListHelper> wishListHelperProvider, Provider<MosaicCarouselMapper> mosaicCarouselMapperProvider, Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new CityPresenter_Factory(cityIdProvider, cityTitleProvider, cityPageApiProvider, navigationProvider, viewProvider, analyticsProvider, visitedPagesTrackerProvider, wishListHelperProvider, mosaicCarouselMapperProvider, moduleActionListenerProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, with the two String arguments taken
   * first as city id, then as title. Nothing is validated or defaulted here.
   */
  public static CityPresenter newInstance(String cityId, String cityTitle, CityPageApi cityPageApi, CityNavigation navigation, PresenterView<CityPresentationModel> view, Analytics analytics, VisitedPagesTracker visitedPagesTracker, PresenterWishListHelper wishListHelper, MosaicCarouselMapper mosaicCarouselMapper, PresenterModuleActionListener moduleActionListener) {
    return new CityPresenter(cityId, cityTitle, cityPageApi, navigation, view, analytics, visitedPagesTracker, wishListHelper, mosaicCarouselMapper, moduleActionListener);
  }
}
