package com.jaldavia.tiqetsapp.di;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.b0_2;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.country.di.CountryComponent;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionNavigation;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionNavigation_Factory;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter_Factory;
import com.jaldavia.tiqetsapp.exhibition.di.ExhibitionComponent;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionModuleAdapter;
import com.jaldavia.tiqetsapp.region.RegionPresenter;
import com.jaldavia.tiqetsapp.region.RegionPresenter_Factory;
import com.jaldavia.tiqetsapp.region.di.RegionComponent;
import com.jaldavia.tiqetsapp.region.di.RegionModule_ProvidePagePresenterFactory;
import com.jaldavia.tiqetsapp.region.view.RegionActivity;
import com.jaldavia.tiqetsapp.region.view.RegionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory_Factory;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;
import java.util.List;

import on.a_2;
import on.c_2;
import on.d_2;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMainComponent {
  // Per-screen graph for ExhibitionActivity. The screen arguments (id, title, image urls, source
  // page) and the view are bound here. Shared services are read from the enclosing main and
  // activity components.
  public static final class ExhibitionComponentImpl implements ExhibitionComponent {
    private final ExhibitionComponentImpl exhibitionComponentImpl = this;

    private d_2<String> exhibitionIdProvider;

    private d_2<String> exhibitionTitleProvider;

    private d_2<List<String>> imageUrlsProvider;

    private d_2<String> sourcePageProvider;

    private d_2<ExhibitionNavigation> exhibitionNavigationProvider;

    private d_2<PresenterView<SimplePagePresentationModel>> viewProvider;

    private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private d_2<PresenterWishListHelper> presenterWishListHelperProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<ExhibitionPresenter> exhibitionPresenterProvider;

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final b0_2 lifecycle;

    /**
     * savedState is only forwarded to initialize. lifecycle is both stored and forwarded, because
     * exhibitionModuleAdapter needs it after construction.
     */
    private ExhibitionComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, String exhibitionId, String exhibitionTitle,
        List<String> imageUrls, String sourcePage, Bundle savedState, b0_2 lifecycle,
        PresenterView<SimplePagePresentationModel> view) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.lifecycle = lifecycle;
      initialize(exhibitionId, exhibitionTitle, imageUrls, sourcePage, savedState, lifecycle, view);
    }

    /**
     * Assignment order matters. Each factory receives provider fields, not values, at the moment
     * of the call. So a provider must be set before any line that passes it on: the card mapper
     * before its carousel mapper, the medium mapper factory before the medium carousel and special
     * offer mappers, and all mappers before the wish list helper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String exhibitionId, final String exhibitionTitle,
        final List<String> imageUrls, final String sourcePage, final Bundle savedState,
        final b0_2 lifecycle, final PresenterView<SimplePagePresentationModel> view) {
      this.exhibitionIdProvider = c_2.a(exhibitionId);
      this.exhibitionTitleProvider = c_2.b(exhibitionTitle);
      this.imageUrlsProvider = c_2.a(imageUrls);
      this.sourcePageProvider = c_2.b(sourcePage);
      // Navigation providers come from the activity component. Data, analytics and context
      // providers come from the main component, which outlives the activity.
      this.exhibitionNavigationProvider = ExhibitionNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getProvideUrlNavigationProvider(activityComponentImpl));
      this.viewProvider = c_2.a(view);
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(activityComponentImpl));
      this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
      this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
      this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
      // The wish list helper is the last consumer of the eight mapper providers. It also takes the
      // wish list repository provider, which each mapper factory gets from the main component.
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl));
      // This local shadows the field of the same name. The presenter factory takes fourteen
      // providers, and every one used here is already assigned above it; a field read before its
      // assignment would be passed in as null.
      d_2<ExhibitionPresenter> exhibitionPresenterProvider = ExhibitionPresenter_Factory.create(exhibitionIdProvider, exhibitionTitleProvider, imageUrlsProvider, sourcePageProvider, MainComponentImpl.getProvideContextProvider(mainComponentImpl), MainComponentImpl.getExhibitionApiProvider(mainComponentImpl), exhibitionNavigationProvider, viewProvider, presenterWishListHelperProvider, HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl), presenterModuleActionListenerProvider);
      // The field keeps only the a_2.a result, never the bare factory held in the local above, so
      // every later get() on exhibitionPresenterProvider goes through that wrapper.
      this.exhibitionPresenterProvider = a_2.a(exhibitionPresenterProvider);
    }

    /**
     * A new binder set is built on every call, with the image loader fetched at call time. The raw
     * provider returns an untyped value, hence the cast.
     */
    private DefaultViewHolderBinders defaultViewHolderBinders() {
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    /**
     * The presenter is injected before the module adapter. Both take their presenter from the same
     * exhibitionPresenterProvider field.
     */
    private ExhibitionActivity injectExhibitionActivity(ExhibitionActivity instance) {
      ExhibitionActivity_MembersInjector.injectPresenter(instance, exhibitionPresenterProvider.get());
      ExhibitionActivity_MembersInjector.injectModuleAdapter(instance, exhibitionModuleAdapter());
      return instance;
    }

    @Override
    public void inject(ExhibitionActivity activity) {
      injectExhibitionActivity(activity);
    }

    /**
     * The adapter is built per injection and gets the lifecycle given to this component, so it
     * follows that screen's lifecycle only.
     */
    private ExhibitionModuleAdapter exhibitionModuleAdapter() {
      return new ExhibitionModuleAdapter(lifecycle, exhibitionPresenterProvider.get(), defaultViewHolderBinders());
    }
  }

  // Per-screen graph for RegionActivity, wired like the exhibition graph. It has no source page
  // argument and takes a toolbar view, which the module adapter needs.
  public static final class RegionComponentImpl implements RegionComponent {
    private final RegionComponentImpl regionComponentImpl = this;

    private d_2<String> regionIdProvider;

    private d_2<String> regionTitleProvider;

    private d_2<List<String>> imageUrlsProvider;

    private d_2<PresenterView<SimplePagePresentationModel>> viewProvider;

    private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private d_2<PresenterWishListHelper> presenterWishListHelperProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<RegionPresenter> regionPresenterProvider;

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final b0_2 lifecycle;

    private final View toolbar;

    private RegionComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, String regionId, String regionTitle,
        List<String> imageUrls, Bundle savedState, b0_2 lifecycle,
        PresenterView<SimplePagePresentationModel> view, View toolbar) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.lifecycle = lifecycle;
      // The toolbar is kept only to hand to SimplePageModuleAdapter at injection time.
      this.toolbar = toolbar;
      initialize(regionId, regionTitle, imageUrls, savedState, lifecycle, view, toolbar);
    }

    /**
     * The same ordering rule as in the exhibition graph applies. Providers passed on to later
     * factories must be assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String regionId, final String regionTitle,
        final List<String> imageUrls, final Bundle savedState, final b0_2 lifecycle,
        final PresenterView<SimplePagePresentationModel> view, final View toolbar) {
      this.regionIdProvider = c_2.a(regionId);
      this.regionTitleProvider = c_2.b(regionTitle);
      this.imageUrlsProvider = c_2.a(imageUrls);
      this.viewProvider = c_2.a(view);
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(activityComponentImpl));
      this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
      this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
      this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl));
      // Unlike the exhibition presenter, this takes URL navigation directly from the activity
      // component rather than a screen-specific navigation provider. It takes no context provider.
      d_2<RegionPresenter> regionPresenterProvider = RegionPresenter_Factory.create(regionIdProvider, regionTitleProvider, imageUrlsProvider, MainComponentImpl.getRegionApiProvider(mainComponentImpl), ActivityComponentImpl.getProvideUrlNavigationProvider(activityComponentImpl), viewProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), presenterWishListHelperProvider, HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl), presenterModuleActionListenerProvider);
      // Only the wrapped provider is stored. The injected presenter and the page presenter given
      // to the adapter are both read through this field.
      this.regionPresenterProvider = a_2.a(regionPresenterProvider);
    }

    private DefaultViewHolderBinders defaultViewHolderBinders() {
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    /**
     * The adapter gets its presenter via simplePagePresenterOf, which reads
     * regionPresenterProvider again rather than reusing the value injected on the line above.
     */
    private RegionActivity injectRegionActivity(RegionActivity instance) {
      RegionActivity_MembersInjector.injectPresenter(instance, regionPresenterProvider.get());
      RegionActivity_MembersInjector.injectModuleAdapter(instance, simplePageModuleAdapter());
      return instance;
    }

    @Override
    public void inject(RegionActivity activity) {
      injectRegionActivity(activity);
    }

    /**
     * SimplePageModuleAdapter works with the generic SimplePagePresenter type. The region
     * presenter is adapted to it through the region module.
     */
    private SimplePageModuleAdapter simplePageModuleAdapter() {
      return new SimplePageModuleAdapter(lifecycle, simplePagePresenterOf(), defaultViewHolderBinders(), toolbar);
    }

    /**
     * The wildcard type reflects that the module method returns a SimplePagePresenter of
     * unspecified model type for any given region presenter.
     */
    private SimplePagePresenter<?> simplePagePresenterOf() {
      return RegionModule_ProvidePagePresenterFactory.providePagePresenter(regionPresenterProvider.get());
    }
  }

  // Per-screen graph for the country page, holding the same mapper and helper provider set as the
  // region graph, plus a toolbar view.
  public static final class CountryComponentImpl implements CountryComponent {
    private final CountryComponentImpl countryComponentImpl = this;

    private d_2<String> countryIdProvider;

    private d_2<String> countryTitleProvider;

    private d_2<List<String>> imageUrlsProvider;

    private d_2<PresenterView<SimplePagePresentationModel>> viewProvider;

    private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private d_2<PresenterWishListHelper> presenterWishListHelperProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<CountryPresenter> countryPresenterProvider;

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final b0_2 lifecycle;

    private final View toolbar;

    /**
     * Same binder construction as the other graphs: a new instance per call, with the image loader
     * read from the main component each time.
     */
    private DefaultViewHolderBinders defaultViewHolderBinders() {
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }
  }
}
