/*
 * Builds CountryPresenter objects for injection from twelve Provider fields: the country id,
 * title, image URL list, API client, navigation, view, wish-list helper, analytics, visited-page
 * tracker, hero header mapper, product card mapper factory and module action listener. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get then
 * takes one value from every provider and hands them to newInstance, which passes them by position
 * to the CountryPresenter constructor. Two providers share the String type, so the id and title
 * must stay in the same order in every signature; if they were swapped, the code would still
 * compile.
 */
package com.jaldavia.tiqetsapp.country;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.country.data.CountryApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CountryPresenter_Factory implements Factory<CountryPresenter> {
  /**
   * The provider is held, not its value, so each get call asks it again and may see a different
   * id.
   */
  private final Provider<String> countryIdProvider;

  /**
   * Shares the String type with countryIdProvider; only its position in each argument list tells
   * the two apart.
   */
  private final Provider<String> countryTitleProvider;

  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<CountryApi> countryApiProvider;

  private final Provider<UrlNavigation> navigationProvider;

  private final Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<HeroHeaderMapper> heroHeaderMapperProvider;

  private final Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency; the parameter order mirrors the presenter constructor.
   */
  public CountryPresenter_Factory(Provider<String> countryIdProvider,
      Provider<String> countryTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<CountryApi> countryApiProvider, Provider<UrlNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.countryIdProvider = countryIdProvider;
    this.countryTitleProvider = countryTitleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.countryApiProvider = countryApiProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.heroHeaderMapperProvider = heroHeaderMapperProvider;
    this.venueProductCard2MapperFactoryProvider = venueProductCard2MapperFactoryProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory holding the given
   * providers.
   */
  public static CountryPresenter_Factory create(Provider<String> countryIdProvider,
      Provider<String> countryTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<CountryApi> countryApiProvider, Provider<UrlNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new CountryPresenter_Factory(countryIdProvider, countryTitleProvider, imageUrlsProvider, countryApiProvider, navigationProvider, viewProvider, wishListHelperProvider, analyticsProvider, visitedPagesTrackerProvider, heroHeaderMapperProvider, venueProductCard2MapperFactoryProvider, moduleActionListenerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, with no providers involved; every
   * call constructs a new CountryPresenter.
   */
  public static CountryPresenter newInstance(String countryId, String countryTitle,
      List<String> imageUrls, CountryApi countryApi, UrlNavigation navigation,
      PresenterView<SimplePagePresentationModel> view, PresenterWishListHelper wishListHelper,
      Analytics analytics, VisitedPagesTracker visitedPagesTracker,
      HeroHeaderMapper heroHeaderMapper,
      VenueProductCard2MapperFactory venueProductCard2MapperFactory,
      PresenterModuleActionListener moduleActionListener) {
    return new CountryPresenter(countryId, countryTitle, imageUrls, countryApi, navigation, view, wishListHelper, analytics, visitedPagesTracker, heroHeaderMapper, venueProductCard2MapperFactory, moduleActionListener);
  }

  @Override
  public CountryPresenter get() {
    // Calls each provider once, left to right in field order, then constructs a new presenter; two
    // get calls give two distinct presenters, though a provider that caches may give both the same
    // dependency.
    return newInstance(countryIdProvider.get(), countryTitleProvider.get(), imageUrlsProvider.get(), countryApiProvider.get(), navigationProvider.get(), viewProvider.get(), wishListHelperProvider.get(), analyticsProvider.get(), visitedPagesTrackerProvider.get(), heroHeaderMapperProvider.get(), venueProductCard2MapperFactoryProvider.get(), moduleActionListenerProvider.get());
  }
}
