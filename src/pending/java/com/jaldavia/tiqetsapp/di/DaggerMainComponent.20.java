package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarComponent;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen;
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter;
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverCompositeRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverCompositeRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverHeroCarouselsRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverHeroCarouselsRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.HomePresenter;
import com.jaldavia.tiqetsapp.discovery.home.di.DiscoverComponent;
import com.jaldavia.tiqetsapp.discovery.home.di.HomeComponent;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentViewFactory;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentView_Factory;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment_MembersInjector;
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity;
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity_MembersInjector;
import com.jaldavia.tiqetsapp.gallery.GalleryData;
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity;
import com.jaldavia.tiqetsapp.lightbox.di.LightboxComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen;
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity;
import com.jaldavia.tiqetsapp.reviews.ReviewsComponent;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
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
import com.jaldavia.tiqetsapp.uimodules.mappers.RatePastOrdersMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper_Factory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.location.LocationRequestComponent;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;

import kotlinx.datetime.LocalDate;

import on.DoubleCheck;
import on.InstanceFactory;
import on.Provider;

/**
 * Dependency injection component for the main app graph.
 * It holds the builders and injectors for the discover, home and several screen-scoped components,
 * which read shared providers from the main and activity components.
 */
public final class DaggerMainComponent {
  /**
   * Component for the discover fragment. It builds its providers from shared ones in the main and
   * activity components and from the hero carousel, saved state and analytics screen it is created
   * with.
   */
  public static final class DiscoverComponentImpl implements DiscoverComponent {
    private Provider<AnalyticsScreen> analyticsScreenProvider;

    private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

    private Provider<DiscoverCompositeRepository> discoverCompositeRepositoryProvider;

    private Provider<DiscoverFragmentViewFactory> discoverFragmentViewFactoryProvider;

    private DiscoverFragmentView_Factory discoverFragmentViewProvider;

    private Provider<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider;

    private Provider<DiscoverPresenter> discoverPresenterProvider;

    private Provider<DiscoverRepository> discoverRepositoryProvider;

    private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private Provider<HeroCarouselType> initialHeroCarouselProvider;

    private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

    private Provider<RequestLocationMapper> requestLocationMapperProvider;

    private Provider<Bundle> savedInstanceStateProvider;

    private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private Provider<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider;

    private Provider<UpcomingOrdersMapper> upcomingOrdersMapperProvider;

    private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    private final DiscoverComponentImpl discoverComponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Public entry point that passes on to the private constructor; the extra int is not read.
     */
    public DiscoverComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, HeroCarouselType initialHeroCarouselParam,
        Bundle savedInstanceStateParam, AnalyticsScreen analyticsScreenParam, int i) {
      this(mainComponentImpl, activityComponentImpl, initialHeroCarouselParam, savedInstanceStateParam, analyticsScreenParam);
    }

    private void initialize(final HeroCarouselType initialHeroCarousel,
        final Bundle savedInstanceState, final AnalyticsScreen analyticsScreen) {
      // The order of these assignments matters: each factory is given the current value of the
      // fields it reads, so a field read here before it is assigned would be passed as null. For
      // example, discoverCompositeRepositoryProvider must come after both repository providers it
      // wraps.
      this.discoverHeroCarouselsRepositoryProvider = DiscoverHeroCarouselsRepository_Factory.create(MainComponentImpl.getDiscoverApiProvider(mainComponentImpl), MainComponentImpl.getDataPersistenceProvider(mainComponentImpl), MainComponentImpl.getLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl));
      this.discoverRepositoryProvider = DiscoverRepository_Factory.create(MainComponentImpl.getDiscoverApiProvider(mainComponentImpl), MainComponentImpl.getDataPersistenceProvider(mainComponentImpl), MainComponentImpl.getLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl));
      this.discoverCompositeRepositoryProvider = DiscoverCompositeRepository_Factory.create(discoverHeroCarouselsRepositoryProvider, discoverRepositoryProvider, MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl));
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(activityComponentImpl));
      this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
      this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
      this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      // Shares offeringCardMediumMapperFactoryProvider with the medium carousel mapper instead of
      // building a second one.
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
      // Takes the wish list repository, analytics, rate-app helper and every card and carousel
      // mapper built above, so all of those must be assigned before this line.
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
      // Wraps the hero carousel passed to this component so the presenter can take it as a
      // provider like its other inputs.
      this.initialHeroCarouselProvider = InstanceFactory.b(initialHeroCarousel);
      this.requestLocationMapperProvider = RequestLocationMapper_Factory.create(MainComponentImpl.getLastKnownLocationRepositoryProvider(mainComponentImpl));
      // The screen is wrapped before upcomingOrdersMapperProvider, which reads it on the next
      // line.
      this.analyticsScreenProvider = InstanceFactory.a(analyticsScreen);
      this.upcomingOrdersMapperProvider = UpcomingOrdersMapper_Factory.create(MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getOrdersRepositoryProvider(mainComponentImpl), analyticsScreenProvider);
      this.topVenuesCarouselMapperFactoryProvider = TopVenuesCarouselMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl));
      // The saved state belongs to this component's creation, so each new DiscoverComponentImpl
      // carries its own Bundle.
      this.savedInstanceStateProvider = InstanceFactory.b(savedInstanceState);
      // Both injectDiscoverFragment and the fragment view factory read the presenter through this
      // one provider, so the fragment and its view are handed it by the same path. It must be
      // built after every provider passed to it, including the saved state, hero carousel and
      // mapper providers above.
      this.discoverPresenterProvider = DoubleCheck.a(DiscoverPresenter_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), discoverCompositeRepositoryProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getOrdersRepositoryProvider(mainComponentImpl), MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl), presenterWishListHelperProvider, initialHeroCarouselProvider, requestLocationMapperProvider, upcomingOrdersMapperProvider, RatePastOrdersMapperFactory_Factory.create(), topVenuesCarouselMapperFactoryProvider, presenterModuleActionListenerProvider, savedInstanceStateProvider));
      // The Crashlytics logger factory is created here directly and is not taken from the main
      // component.
      this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
      // The fragment view factory is built last because it needs the presenter and the view holder
      // binders.
      this.discoverFragmentViewProvider = DiscoverFragmentView_Factory.create(discoverPresenterProvider, defaultViewHolderBindersProvider);
      this.discoverFragmentViewFactoryProvider = DiscoverFragmentViewFactory_Impl.createFactoryProvider(discoverFragmentViewProvider);
    }

    /**
     * Sets the presenter first and then the view factory on the given fragment, and returns the
     * same instance.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectPresenter(instance, discoverPresenterProvider.get());
      DiscoverFragment_MembersInjector.injectViewFactory(instance, discoverFragmentViewFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DiscoverFragment discoverFragment) {
      injectDiscoverFragment(discoverFragment);
    }

    /**
     * The two parent components must be stored before initialize runs, because initialize reads
     * providers from both.
     */
    private DiscoverComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, HeroCarouselType initialHeroCarouselParam,
        Bundle savedInstanceStateParam, AnalyticsScreen analyticsScreenParam) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(initialHeroCarouselParam, savedInstanceStateParam, analyticsScreenParam);

    }
  }

  /**
   * Component for HomeActivity. It keeps the saved state and builds a new HomePresenter each time
   * it injects.
   */
  public static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final Bundle savedInstanceState;

    public HomeComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, Bundle savedInstanceStateParam, int i) {
      this(mainComponentImpl, activityComponentImpl, savedInstanceStateParam);
    }

    /**
     * Creates a new presenter on every call. Its inputs come from the main component's providers,
     * and the Bundle this component was created with is passed on.
     */
    private HomePresenter homePresenter() {
      return new HomePresenter((RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(), (TripsTabBadgeUnseenTripsRepository) MainComponentImpl.getTripsTabBadgeUnseenTripsRepositoryProvider(mainComponentImpl).get(), savedInstanceState, MainComponentImpl.getDranebexWrapper(mainComponentImpl));
    }

    /**
     * Only the presenter is created here. The rate-app prompt helper and scheduler are taken from
     * the main component's providers.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectRateAppPromptHelper(instance, (RateAppPromptHelper) MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl).get());
      HomeActivity_MembersInjector.injectSmartAndroidScheduler(instance, (SmartAndroidScheduler) MainComponentImpl.getSmartAndroidSchedulerProvider(mainComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * The activity component is stored, but no code shown here reads it.
     */
    private HomeComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, Bundle savedInstanceStateParam) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


      this.savedInstanceState = savedInstanceStateParam;
    }
  }

  /**
   * Factory for the notification prompt component. Each create call returns a new component tied
   * to the given main and activity components.
   */
  public static final class NotificationPromptComponentFactory implements NotificationPromptComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public NotificationPromptComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public NotificationPromptComponent create(NotificationPromptSourceScreen sourceScreen) {
      // throws if sourceScreen is null
      sourceScreen.getClass();
      return new NotificationPromptComponentImpl(mainComponentImpl, activityComponentImpl, sourceScreen, 0);
    }

    private NotificationPromptComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Factory for the calendar component. Neither the start date nor the Bundle is checked for null
   * here, so both are passed on as they are.
   */
  public static final class SimpleCalendarComponentFactory implements SimpleCalendarComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public SimpleCalendarComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public SimpleCalendarComponent create(LocalDate startDate, Bundle savedInstanceState) {
      return new SimpleCalendarComponentImpl(mainComponentImpl, activityComponentImpl, startDate, savedInstanceState, 0);
    }

    private SimpleCalendarComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Factory for the lightbox component. The input must not be null.
   */
  public static final class LightboxComponentFactory implements LightboxComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public LightboxComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public LightboxComponent create(LightboxActivity.Input input) {
      // throws if input is null
      input.getClass();
      return new LightboxComponentImpl(mainComponentImpl, activityComponentImpl, input, 0);
    }

    private LightboxComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Factory for the reviews component. It takes an activity and presenter that already exist and
   * does not create them.
   */
  public static final class ReviewsComponentFactory implements ReviewsComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public ReviewsComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public ReviewsComponent create(ReviewsActivity activity, ReviewsPresenter presenter) {
      // throw if activity or presenter is null
      activity.getClass();
      presenter.getClass();
      return new ReviewsComponentImpl(mainComponentImpl, activityComponentImpl, activity, presenter, 0);
    }

    private ReviewsComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Factory for the gallery component. The gallery data is required, while the saved state Bundle
   * may be null.
   */
  public static final class GalleryComponentFactory implements GalleryComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public GalleryComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public GalleryComponent create(Bundle savedInstanceState, GalleryData galleryData) {
      // throws if galleryData is null
      galleryData.getClass();
      return new GalleryComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, galleryData, 0);
    }

    private GalleryComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Factory for the location request component. The source is required, while the saved state
   * Bundle is passed on unchecked.
   */
  public static final class LocationRequestComponentFactory implements LocationRequestComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public LocationRequestComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    @Override
    public LocationRequestComponent create(Analytics.LocationRequestSource source,
        Bundle savedInstanceState) {
      // throws if source is null
      source.getClass();
      return new LocationRequestComponentImpl(mainComponentImpl, activityComponentImpl, source, savedInstanceState, 0);
    }

    private LocationRequestComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }

  /**
   * Holds the main and activity components. No create method is shown for this factory.
   */
  public static final class ContentGuideItemComponentFactory implements ContentGuideItemComponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    public ContentGuideItemComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, int i) {
      this(mainComponentImpl, activityComponentImpl);
    }

    private ContentGuideItemComponentFactory(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }
  }
}
