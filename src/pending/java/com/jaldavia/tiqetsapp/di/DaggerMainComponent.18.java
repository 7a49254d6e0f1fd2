package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.i0_2;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.city.CityRecommendationsNavigation;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;
import com.jaldavia.tiqetsapp.city.di.CityRecommendationsComponent;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsAdapter;
import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.country.CountryPresenter_Factory;
import com.jaldavia.tiqetsapp.country.di.CountryComponent;
import com.jaldavia.tiqetsapp.country.di.CountryModule_ProvidePagePresenterFactory;
import com.jaldavia.tiqetsapp.country.view.CountryActivity;
import com.jaldavia.tiqetsapp.country.view.CountryActivity_MembersInjector;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper_Factory;
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity;
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity_MembersInjector;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAdapter;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAnalytics;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAnalytics_Factory;
import com.jaldavia.tiqetsapp.trips.order.TripOrderComponent;
import com.jaldavia.tiqetsapp.trips.order.TripOrderPresenter;
import com.jaldavia.tiqetsapp.trips.order.TripOrderPresenter_Factory;
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository;
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository_Factory;
import com.jaldavia.tiqetsapp.trips.trips.TripsComponent;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragment;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentViewFactory;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentView_Factory;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.trips.trips.TripsPresenter;
import com.jaldavia.tiqetsapp.trips.trips.TripsPresenter_Factory;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper_Factory;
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

import on.c_2;
import on.d_2;

/**
 * Holds the per-screen components that wire presenters, mappers and adapters onto activities and
 * fragments. Each one keeps references to the main and activity components so it can reach their
 * shared providers.
 */
public final class DaggerMainComponent {

  /**
   * Component for a country page. The country id, title, image URLs, view, lifecycle and toolbar
   * are fixed when it is built, so a different country needs a new component.
   */
  public static final class CountryComponentImpl implements CountryComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private d_2<String> countryIdProvider;

    private d_2<String> countryTitleProvider;

    private d_2<List<String>> imageUrlsProvider;

    private d_2<PresenterView<SimplePagePresentationModel>> viewProvider;

    private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    private d_2<PresenterWishListHelper> presenterWishListHelperProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<CountryPresenter> countryPresenterProvider;

    /**
     * The lifecycle and toolbar are kept as fields because the module adapter is built only at
     * injection time, after initialize has returned.
     */
    private CountryComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, String countryId, String countryTitle,
        List<String> imageUrls, Bundle savedInstanceState, b0_2 lifecycle,
        PresenterView<SimplePagePresentationModel> view, View toolbar) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      this.lifecycle = lifecycle;
      this.toolbar = toolbar;
      initialize(countryId, countryTitle, imageUrls, savedInstanceState, lifecycle, view, toolbar);

    }

    private final b0_2 lifecycle;

    private final View toolbar;

    /**
     * Order matters throughout. Each factory receives the current value of the provider fields
     * passed to it, so a field read before it is assigned would hand that factory null. That is
     * why the notification navigation and every mapper are set up before the wish-list helper, and
     * the helper and listener before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String countryId, final String countryTitle,
        final List<String> imageUrls, final Bundle savedInstanceState, final b0_2 lifecycle,
        final PresenterView<SimplePagePresentationModel> view, final View toolbar) {
      this.countryIdProvider = c_2.a(countryId);
      this.countryTitleProvider = c_2.b(countryTitle);
      this.imageUrlsProvider = c_2.a(imageUrls);
      this.viewProvider = c_2.a(view);
      // Needs the activity and its snackbar host, which is why this lives in a per-activity
      // component rather than in the main one.
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.activityProvider(activityComponentImpl), ActivityComponentImpl.snackbarHostProvider(activityComponentImpl));
      this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.wishListRepositoryProvider(mainComponentImpl));
      // The carousel mapper wraps the single-card mapper assigned just above, so the two steps
      // cannot be swapped.
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
      this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.wishListRepositoryProvider(mainComponentImpl));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
      this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.wishListRepositoryProvider(mainComponentImpl));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.wishListRepositoryProvider(mainComponentImpl));
      // Shares the medium-card mapper factory with the medium carousel, so it must come after that
      // factory is assigned.
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.contextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
      // Takes all the card and carousel mappers, plus the notification navigation, so every one of
      // them must already be assigned.
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.wishListRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.analyticsProvider(mainComponentImpl), MainComponentImpl.messagePresenterProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.navigationProvider(activityComponentImpl), MainComponentImpl.analyticsProvider(mainComponentImpl));
      // The header and venue-card mapper factories are created inline because they depend on
      // nothing else in this component.
      this.countryPresenterProvider = on.a_2.a(CountryPresenter_Factory.create(countryIdProvider, countryTitleProvider, imageUrlsProvider, MainComponentImpl.pageRepositoryProvider(mainComponentImpl), ActivityComponentImpl.navigationProvider(activityComponentImpl), viewProvider, presenterWishListHelperProvider, MainComponentImpl.analyticsProvider(mainComponentImpl), MainComponentImpl.settingsRepositoryProvider(mainComponentImpl), HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), presenterModuleActionListenerProvider));

    }

    /**
     * The only entry point. It fills the activity's presenter and module adapter.
     */
    @Override
    public void inject(CountryActivity countryActivity) {
      injectCountryActivity(countryActivity);
    }

    /**
     * The presenter is injected before the adapter. Building the adapter asks the presenter
     * provider again, so the activity and the adapter both take their presenter from the same
     * provider.
     */
    private CountryActivity injectCountryActivity(CountryActivity instance) {
      CountryActivity_MembersInjector.injectPresenter(instance, countryPresenterProvider.get());
      CountryActivity_MembersInjector.injectModuleAdapter(instance, simplePageModuleAdapter());
      return instance;
    }

    /**
     * Exposes the country presenter through the module's generic page-presenter type, which the
     * shared module adapter expects.
     */
    private SimplePagePresenter<?> simplePagePresenterOf() {
      return CountryModule_ProvidePagePresenterFactory.providePagePresenter(countryPresenterProvider.get());
    }

    /**
     * A new adapter is built on every call. It takes the lifecycle and toolbar that were stored
     * when the component was built.
     */
    private SimplePageModuleAdapter simplePageModuleAdapter() {
      return new SimplePageModuleAdapter(lifecycle, simplePagePresenterOf(), defaultViewHolderBinders(), toolbar);
    }
  }

  /**
   * Component for a single trip order screen. It is built with the saved state, the order id and
   * whether to scroll to the add-ons carousel.
   */
  public static final class TripOrderComponentImpl implements TripOrderComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final TripOrderComponentImpl tripOrderComponentImpl = this;

    private d_2<Bundle> savedInstanceStateProvider;

    private d_2<String> orderIdProvider;

    private d_2<Boolean> scrollToAddonsCarouselProvider;

    private d_2<ShareTicketHelper> shareTicketHelperProvider;

    private d_2<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider;

    private d_2<DownloadPdfMapper> downloadPdfMapperProvider;

    private d_2<TripOrderAnalytics> tripOrderAnalyticsProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<TripOrderPresenter> tripOrderPresenterProvider;

    /**
     * The lifecycle owner and toolbar are stored for the adapter, which is created at injection
     * time rather than in initialize.
     */
    private TripOrderComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String orderId,
        Boolean scrollToAddonsCarousel, i0_2 lifecycleOwner, View toolbar) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      this.lifecycleOwner = lifecycleOwner;
      this.toolbar = toolbar;
      initialize(savedInstanceState, orderId, scrollToAddonsCarousel, lifecycleOwner, toolbar);

    }

    private final i0_2 lifecycleOwner;

    private final View toolbar;

    /**
     * Providers are assigned before anything that takes them. The share helper comes before the
     * barcode mapper and the presenter, and the order id and saved state come before the share
     * helper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Bundle savedInstanceState, final String orderId,
        final Boolean scrollToAddonsCarousel, final i0_2 lifecycleOwner,
        final View toolbar) {
      // The saved state is taken through a different creation call from the order id and the
      // scroll flag.
      this.savedInstanceStateProvider = c_2.b(savedInstanceState);
      this.orderIdProvider = c_2.a(orderId);
      this.scrollToAddonsCarouselProvider = c_2.a(scrollToAddonsCarousel);
      // One share helper provider is passed to both the barcode mapper factory and the presenter,
      // so both draw from the same provider.
      this.shareTicketHelperProvider = on.a_2.a(ShareTicketHelper_Factory.create(orderIdProvider, MainComponentImpl.contextProvider(mainComponentImpl), MainComponentImpl.ticketFileStorageProvider(mainComponentImpl), MainComponentImpl.ordersRepositoryProvider(mainComponentImpl), savedInstanceStateProvider, MainComponentImpl.analyticsProvider(mainComponentImpl)));
      this.barcodeCarouselMapperFactoryProvider = BarcodeCarouselMapperFactory_Factory.create(MainComponentImpl.contextProvider(mainComponentImpl), MainComponentImpl.clockProvider(mainComponentImpl), shareTicketHelperProvider);
      this.downloadPdfMapperProvider = DownloadPdfMapper_Factory.create(orderIdProvider, MainComponentImpl.ordersRepositoryProvider(mainComponentImpl), MainComponentImpl.pdfDownloaderProvider(mainComponentImpl));
      this.tripOrderAnalyticsProvider = TripOrderAnalytics_Factory.create(MainComponentImpl.analyticsProvider(mainComponentImpl), MainComponentImpl.clockProvider(mainComponentImpl));
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.navigationProvider(activityComponentImpl), MainComponentImpl.analyticsProvider(mainComponentImpl));
      // The expandable-button and icon-label mapper factories are created inline because they have
      // no dependencies here.
      this.tripOrderPresenterProvider = on.a_2.a(TripOrderPresenter_Factory.create(savedInstanceStateProvider, orderIdProvider, scrollToAddonsCarouselProvider, MainComponentImpl.contextProvider(mainComponentImpl), MainComponentImpl.ordersRepositoryProvider(mainComponentImpl), MainComponentImpl.pdfDownloaderProvider(mainComponentImpl), barcodeCarouselMapperFactoryProvider, downloadPdfMapperProvider, ExpandableModulesButtonMapper_Factory.create(), IconLabelTextMapper_Factory.create(), tripOrderAnalyticsProvider, MainComponentImpl.reviewPromptProvider(mainComponentImpl), presenterModuleActionListenerProvider, MainComponentImpl.messagePresenterProvider(mainComponentImpl), shareTicketHelperProvider));

    }

    @Override
    public void inject(TripOrderActivity tripOrderActivity) {
      injectTripOrderActivity(tripOrderActivity);
    }

    /**
     * Injects the presenter, then the adapter, then the crash logger. The adapter asks the
     * presenter provider again, so both come from the same provider.
     */
    private TripOrderActivity injectTripOrderActivity(TripOrderActivity instance) {
      TripOrderActivity_MembersInjector.injectPresenter(instance, tripOrderPresenterProvider.get());
      TripOrderActivity_MembersInjector.injectAdapter(instance, tripOrderAdapter());
      TripOrderActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
      return instance;
    }

    /**
     * Builds a new set of view-holder binders on every call. The image loader is cast because the
     * main component's provider is read without its element type here.
     */
    private DefaultViewHolderBinders defaultViewHolderBinders() {
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.imageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    /**
     * A new adapter, with new binders, is built for each call.
     */
    private TripOrderAdapter tripOrderAdapter() {
      return new TripOrderAdapter(tripOrderPresenterProvider.get(), lifecycleOwner, defaultViewHolderBinders(), toolbar);
    }
  }

  /**
   * Component for the trips list fragment. Only the saved state comes from the caller; everything
   * else is drawn from the main and activity components.
   */
  public static final class TripsComponentImpl implements TripsComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final TripsComponentImpl tripsComponentImpl = this;

    private d_2<Bundle> savedInstanceStateProvider;

    private d_2<TripCityInfoRepository> tripCityInfoRepositoryProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<TripsPresenter> tripsPresenterProvider;

    private d_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

    private TripsFragmentView_Factory tripsFragmentViewProvider;

    private d_2<TripsFragmentViewFactory> tripsFragmentViewFactoryProvider;

    private TripsComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(savedInstanceState);

    }

    /**
     * The city info repository and action listener are set up first because the presenter takes
     * them. The binders come before the fragment view factory, which depends on them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Bundle savedInstanceState) {
      this.tripCityInfoRepositoryProvider = TripCityInfoRepository_Factory.create(MainComponentImpl.apiProvider(mainComponentImpl));
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.navigationProvider(activityComponentImpl), MainComponentImpl.analyticsProvider(mainComponentImpl));
      // The saved state is taken through the same creation call used for the other screens' saved
      // state.
      this.savedInstanceStateProvider = c_2.b(savedInstanceState);
      this.tripsPresenterProvider = on.a_2.a(TripsPresenter_Factory.create(MainComponentImpl.contextProvider(mainComponentImpl), MainComponentImpl.userRepositoryProvider(mainComponentImpl), MainComponentImpl.ordersRepositoryProvider(mainComponentImpl), tripCityInfoRepositoryProvider, MainComponentImpl.connectivityProvider(mainComponentImpl), MainComponentImpl.notificationSchedulerProvider(mainComponentImpl), MainComponentImpl.offlineStorageProvider(mainComponentImpl), MainComponentImpl.appPreferencesProvider(mainComponentImpl), MainComponentImpl.mainNavigationProvider(mainComponentImpl), MainComponentImpl.clockProvider(mainComponentImpl), presenterModuleActionListenerProvider, MainComponentImpl.analyticsProvider(mainComponentImpl), savedInstanceStateProvider));
      this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.imageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
      this.tripsFragmentViewProvider = TripsFragmentView_Factory.create(tripsPresenterProvider, MainComponentImpl.mainNavigationProvider(mainComponentImpl), defaultViewHolderBindersProvider);
      // The fragment receives a factory rather than a view, so its view can be created later, once
      // the fragment has the inputs needed to build it.
      this.tripsFragmentViewFactoryProvider = TripsFragmentViewFactory_Impl.createFactoryProvider(tripsFragmentViewProvider);

    }

    @Override
    public void inject(TripsFragment tripsFragment) {
      injectTripsFragment(tripsFragment);
    }

    /**
     * The presenter passed to the fragment and the one behind the view factory both come from the
     * same presenter provider.
     */
    private TripsFragment injectTripsFragment(TripsFragment instance) {
      TripsFragment_MembersInjector.injectPresenter(instance, tripsPresenterProvider.get());
      TripsFragment_MembersInjector.injectViewFactory(instance, tripsFragmentViewFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Component for city recommendations. The adapter listener and view are kept as fields so the
   * adapter can be built at injection time.
   */
  public static final class CityRecommendationsComponentImpl implements CityRecommendationsComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CityRecommendationsComponentImpl cityRecommendationsComponentImpl = this;

    private d_2<String> cityIdProvider;

    private d_2<Integer> initialPageProvider;

    private d_2<String> titleProvider;

    private d_2<List<String>> imageUrlsProvider;

    private d_2<String> sharedElementNameProvider;

    private d_2<PresenterView<CityRecommendationsPresentationModel>> viewProvider;

    private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private d_2<CityRecommendationsNavigation> cityRecommendationsNavigationProvider;

    private d_2<CityRecommendationsPresenter> cityRecommendationsPresenterProvider;

    private final CityRecommendationsAdapter.Listener adapterListener;

    private final PresenterView<CityRecommendationsPresentationModel> view;

    /**
     * A new adapter is built on every call. It uses the stored view and listener together with the
     * presenter from its provider.
     */
    private CityRecommendationsAdapter cityRecommendationsAdapter() {
      return new CityRecommendationsAdapter(view , cityRecommendationsPresenterProvider.get(), defaultViewHolderBinders(), adapterListener);
    }
  }
}
