/*
 * Builds CityRecommendationsPresenter objects from ten values: a city id, an initial page, a
 * title, a list of image URLs, a shared element name, a view typed to
 * CityRecommendationsPresentationModel, a CityPageApi, a CityRecommendationsNavigation, a
 * HeaderSquareImageMapperFactory and a module action listener. The constructor or create() stores
 * the providers. get() reads them all in declaration order and hands the results to newInstance(),
 * which calls the presenter's constructor.
 */
package com.jaldavia.tiqetsapp.city;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeaderSquareImageMapperFactory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class CityRecommendationsPresenter_Factory implements Factory<CityRecommendationsPresenter> {
  /**
   * Three providers supply Strings: the city id, the title and the shared element name. Only their
   * positions tell them apart, so reordering them still compiles but mixes the values up.
   */
  private final Provider<String> cityIdProvider;

  /**
   * This value is supplied boxed as an Integer, but newInstance() takes an int, so it is unboxed
   * on each get(). A provider that returns null would throw a NullPointerException at that point.
   */
  private final Provider<Integer> initialPageProvider;

  private final Provider<String> titleProvider;

  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<String> sharedElementNameProvider;

  private final Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider;

  private final Provider<CityPageApi> apiProvider;

  private final Provider<CityRecommendationsNavigation> navigationProvider;

  private final Provider<HeaderSquareImageMapperFactory> headerSquareImageMapperFactoryProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  public CityRecommendationsPresenter_Factory(Provider<String> cityIdProvider, Provider<Integer> initialPageProvider, Provider<String> titleProvider, Provider<List<String>> imageUrlsProvider, Provider<String> sharedElementNameProvider, Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider, Provider<CityPageApi> apiProvider, Provider<CityRecommendationsNavigation> navigationProvider, Provider<HeaderSquareImageMapperFactory> headerSquareImageMapperFactoryProvider, Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.cityIdProvider = cityIdProvider;
    this.initialPageProvider = initialPageProvider;
    this.titleProvider = titleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.sharedElementNameProvider = sharedElementNameProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.navigationProvider = navigationProvider;
    this.headerSquareImageMapperFactoryProvider = headerSquareImageMapperFactoryProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public CityRecommendationsPresenter get() {
    // Every provider is read on each call, so a new presenter gets the current page, title and
    // image list from the providers rather than values saved when the factory was built.
    return newInstance(cityIdProvider.get(), initialPageProvider.get(), titleProvider.get(), imageUrlsProvider.get(), sharedElementNameProvider.get(), viewProvider.get(), apiProvider.get(), navigationProvider.get(), headerSquareImageMapperFactoryProvider.get(), moduleActionListenerProvider.get());
  }

  public static CityRecommendationsPresenter_Factory create(Provider<String> cityIdProvider,
      Provider<Integer> initialPageProvider, Provider<String> titleProvider,
      Provider<List<String>> imageUrlsProvider, Provider<String> sharedElementNameProvider,
      Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider,
      Provider<CityPageApi> apiProvider,
      Provider<CityRecommendationsNavigation> navigationProvider,
      Provider<HeaderSquareImageMapperFactory> headerSquareImageMapperFactoryProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new CityRecommendationsPresenter_Factory(cityIdProvider, initialPageProvider, titleProvider, imageUrlsProvider, sharedElementNameProvider, viewProvider, apiProvider, navigationProvider, headerSquareImageMapperFactoryProvider, moduleActionListenerProvider);
  }

  /**
   * Takes the initial page as a primitive int and passes the image URL list straight to the
   * constructor. This method neither copies the list nor checks any value.
   */
  public static CityRecommendationsPresenter newInstance(String cityId, int initialPage,
      String title, List<String> imageUrls, String sharedElementName,
      PresenterView<CityRecommendationsPresentationModel> view, CityPageApi api,
      CityRecommendationsNavigation navigation,
      HeaderSquareImageMapperFactory headerSquareImageMapperFactory,
      PresenterModuleActionListener moduleActionListener) {
    return new CityRecommendationsPresenter(cityId, initialPage, title, imageUrls, sharedElementName, view, api, navigation, headerSquareImageMapperFactory, moduleActionListener);
  }
}
