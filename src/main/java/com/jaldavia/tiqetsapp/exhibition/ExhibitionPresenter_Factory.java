/*
 * Builds ExhibitionPresenter objects from fourteen dependencies: the constructor and create store
 * one provider per dependency, and get resolves all of them and passes the values to newInstance,
 * which calls the presenter constructor in the same argument order. Three of the inputs are plain
 * strings and every argument is matched purely by position, so the parameter order in create, the
 * constructor and newInstance must stay aligned with the ExhibitionPresenter constructor. No
 * provider is resolved until get runs.
 */
package com.jaldavia.tiqetsapp.exhibition;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExhibitionPresenter_Factory implements Factory<ExhibitionPresenter> {
  /**
   * Three separate String providers (id, title, source page) share one type, so swapping two of
   * them at a call site still compiles and silently feeds the presenter the wrong string.
   */
  private final Provider<String> exhibitionIdProvider;

  private final Provider<String> exhibitionTitleProvider;

  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<String> sourcePageProvider;

  private final Provider<Context> contextProvider;

  /**
   * The exhibition API and navigation are resolved afresh at each get call, like the other
   * providers, rather than being held by the factory.
   */
  private final Provider<ExhibitionApi> exhibitionApiProvider;

  private final Provider<ExhibitionNavigation> navigationProvider;

  /**
   * The view type parameter ties this presenter to SimplePagePresentationModel; a provider for a
   * view of another model type will not compile here.
   */
  private final Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<HeroHeaderMapper> heroHeaderMapperProvider;

  private final Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory does not require any
   * dependency to be ready yet.
   */
  public ExhibitionPresenter_Factory(Provider<String> exhibitionIdProvider,
      Provider<String> exhibitionTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<String> sourcePageProvider, Provider<Context> contextProvider,
      Provider<ExhibitionApi> exhibitionApiProvider,
      Provider<ExhibitionNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.exhibitionIdProvider = exhibitionIdProvider;
    this.exhibitionTitleProvider = exhibitionTitleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.sourcePageProvider = sourcePageProvider;
    this.contextProvider = contextProvider;
    this.exhibitionApiProvider = exhibitionApiProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.heroHeaderMapperProvider = heroHeaderMapperProvider;
    this.venueProductCard2MapperFactoryProvider = venueProductCard2MapperFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public ExhibitionPresenter get() {
    // Resolves every provider on each call, in parameter order, and always builds a new presenter;
    // for example, two calls to get yield two distinct ExhibitionPresenter objects even if every
    // provider returns the same dependencies.
    return newInstance(exhibitionIdProvider.get(), exhibitionTitleProvider.get(), imageUrlsProvider.get(), sourcePageProvider.get(), contextProvider.get(), exhibitionApiProvider.get(), navigationProvider.get(), viewProvider.get(), wishListHelperProvider.get(), heroHeaderMapperProvider.get(), venueProductCard2MapperFactoryProvider.get(), analyticsProvider.get(), visitedPagesTrackerProvider.get(), moduleActionListenerProvider.get());
  }

  /**
   * Equivalent to the constructor; callers holding the fourteen providers use this to obtain the
   * factory, and the same positional order applies, with exhibitionIdProvider first and
   * moduleActionListenerProvider last.
   */
  public static ExhibitionPresenter_Factory create(Provider<String> exhibitionIdProvider,
      Provider<String> exhibitionTitleProvider, Provider<List<String>> imageUrlsProvider,
      Provider<String> sourcePageProvider, Provider<Context> contextProvider,
      Provider<ExhibitionApi> exhibitionApiProvider,
      Provider<ExhibitionNavigation> navigationProvider,
      Provider<PresenterView<SimplePagePresentationModel>> viewProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroHeaderMapper> heroHeaderMapperProvider,
      Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new ExhibitionPresenter_Factory(exhibitionIdProvider, exhibitionTitleProvider, imageUrlsProvider, sourcePageProvider, contextProvider, exhibitionApiProvider, navigationProvider, viewProvider, wishListHelperProvider, heroHeaderMapperProvider, venueProductCard2MapperFactoryProvider, analyticsProvider, visitedPagesTrackerProvider, moduleActionListenerProvider);
  }

  /**
   * Lets callers that already hold the values build a presenter without providers; the arguments
   * go to the constructor unchanged and in the same order, so exhibitionId, exhibitionTitle and
   * sourcePage land in positions one, two and four.
   */
  public static ExhibitionPresenter newInstance(String exhibitionId, String exhibitionTitle,
      List<String> imageUrls, String sourcePage, Context context, ExhibitionApi exhibitionApi,
      ExhibitionNavigation navigation, PresenterView<SimplePagePresentationModel> view,
      PresenterWishListHelper wishListHelper, HeroHeaderMapper heroHeaderMapper,
      VenueProductCard2MapperFactory venueProductCard2MapperFactory, Analytics analytics,
      VisitedPagesTracker visitedPagesTracker,
      PresenterModuleActionListener moduleActionListener) {
    return new ExhibitionPresenter(exhibitionId, exhibitionTitle, imageUrls, sourcePage, context, exhibitionApi, navigation, view, wishListHelper, heroHeaderMapper, venueProductCard2MapperFactory, analytics, visitedPagesTracker, moduleActionListener);
  }
}
