package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.common.search.SearchPresenter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.search.SearchActivity;
import com.jaldavia.tiqetsapp.search.SearchActivity_MembersInjector;
import com.jaldavia.tiqetsapp.search.SearchAdapter;
import com.jaldavia.tiqetsapp.search.SearchComponent;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsMapComponent;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment_MembersInjector;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper_Factory;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity_MembersInjector;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodePresenter;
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
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;

import on.DoubleCheck;
import on.InstanceFactory;
import on.PaymentStateHolder;

/**
 * Holds the per-screen component implementations. Each is created with its parent components and
 * builds its providers once, in initialize, or constructs objects directly on each request.
 */
public final class DaggerMainComponent {

    /**
     * Child graph for the map fragment of a sortable-items screen. It keeps references to every
     * ancestor component because its providers draw from all of them.
     */
    public static final class cttsd_SortableItemsMapComponentImpl implements SortableItemsMapComponent {
        private PaymentStateHolder<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private PaymentStateHolder<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private PaymentStateHolder<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private PaymentStateHolder<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private PaymentStateHolder<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private PaymentStateHolder<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private PaymentStateHolder<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private PaymentStateHolder<PresenterWishListHelper> presenterWishListHelperProvider;
        private PaymentStateHolder<SortableItemsMapFragmentViewFactory> sortableItemsMapFragmentViewFactoryProvider;
        private SortableItemsMapFragmentView_Factory sortableItemsMapFragmentViewProvider;
        private PaymentStateHolder<SortableItemsMapPresenter> sortableItemsMapPresenterProvider;
        private PaymentStateHolder<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private PaymentStateHolder<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final cttsd_SortableItemsMapComponentImpl _cttsd_SortableItemsMapComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;

        /**
         * Fields are stored before initialize runs, because initialize reads mainComponentImpl,
         * activityComponentImpl and sortableItemsParentComponentImpl.
         */
        private cttsd_SortableItemsMapComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                SortableItemsParentComponentImpl sortableItemsParentComponentImpl,
                cttsd_SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            this.initialize();
        }

        /**
         * Assignment order matters. Each factory reads the provider fields at the moment it is
         * created, so a field used as an argument must already be set. Moving a line above the one
         * that fills its argument passes null into the factory.
         */
        private void initialize() {
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(this.activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            // This reuses the medium mapper factory provider from above instead of creating its
            // own, so it must run after that assignment.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            // This factory takes the same mapper providers that were built just above, so those
            // lines must stay before it. The repository, analytics and rate-app providers come
            // from the main component and are shared rather than rebuilt here.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            // The presenter factory is wrapped in DoubleCheck.provider, and this same wrapped
            // provider is handed to the view factory below and read again when the fragment is
            // injected. Keep that single wrapped instance as the only source so the view and the
            // fragment are fed from one provider; wrapping it a second time elsewhere would give
            // them separate sources.
            this.sortableItemsMapPresenterProvider = DoubleCheck.provider(SortableItemsMapPresenter_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), SortableItemsParentComponentImpl.sortableItemsRepository(this.sortableItemsParentComponentImpl), this.presenterWishListHelperProvider, this.offeringCardSmallMapperFactoryProvider, MainComponentImpl.getLastKnownLocationRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
            // The crashlytics logger factory is created fresh on every call, and the map idling
            // resource comes from the main component.
            this.sortableItemsMapFragmentViewProvider = SortableItemsMapFragmentView_Factory.create(this.sortableItemsMapPresenterProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), MainComponentImpl.getMapIdlingResourceProvider(this.mainComponentImpl));
            // The fragment receives this view factory, not the view provider, so it can build
            // views later, each one fed by the same presenter provider.
            this.sortableItemsMapFragmentViewFactoryProvider = SortableItemsMapFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsMapFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsMapFragment fragment) {
            this.injectSortableItemsMapFragment(fragment);
        }

        /**
         * The view factory is injected before the presenter. Both are taken from this component's
         * providers, so the view built later and the fragment's presenter come from the same
         * presenter provider.
         */
        private SortableItemsMapFragment injectSortableItemsMapFragment(SortableItemsMapFragment fragment) {
            SortableItemsMapFragment_MembersInjector.injectViewFactory(fragment, this.sortableItemsMapFragmentViewFactoryProvider.get());
            SortableItemsMapFragment_MembersInjector.injectPresenter(fragment, this.sortableItemsMapPresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Child graph for the list fragment. It differs from the map component by also carrying the
     * saved state and a view-holder binder set.
     */
    public static final class cttsd_SortableItemsListComponentImpl implements SortableItemsListComponent {
        private PaymentStateHolder<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private PaymentStateHolder<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private PaymentStateHolder<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private PaymentStateHolder<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private PaymentStateHolder<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private PaymentStateHolder<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private PaymentStateHolder<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private PaymentStateHolder<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private PaymentStateHolder<PresenterWishListHelper> presenterWishListHelperProvider;
        private PaymentStateHolder<Bundle> savedInstanceStateProvider;
        private PaymentStateHolder<SortableItemsListFragmentViewFactory> sortableItemsListFragmentViewFactoryProvider;
        private SortableItemsListFragmentView_Factory sortableItemsListFragmentViewProvider;
        private PaymentStateHolder<SortableItemsListPresenter> sortableItemsListPresenterProvider;
        private PaymentStateHolder<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private PaymentStateHolder<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final cttsd_SortableItemsListComponentImpl _cttsd_SortableItemsListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;

        /**
         * The saved-state Bundle is passed only to initialize and not stored as a field. From then
         * on it is reachable only through savedInstanceStateProvider.
         */
        private cttsd_SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                SortableItemsParentComponentImpl sortableItemsParentComponentImpl,
                cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            this.initialize(savedInstanceState);
        }

        /**
         * The same ordering rule applies as in the map component: each provider field must be set
         * before any line that passes it on.
         */
        private void initialize(Bundle savedInstanceState) {
            // The Bundle is wrapped through InstanceFactory.b, the same call used for saved state
            // in the barcode component. Nothing here guards against the Bundle being null.
            this.savedInstanceStateProvider = InstanceFactory.b(savedInstanceState);
            WishListNotificationNavigation_Factory wishListNotificationNavigation_Factory = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(this.activityComponentImpl));
            this.wishListNotificationNavigationProvider = wishListNotificationNavigation_Factory;
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            // mode and the repository come from the parent sortable-items component, so the list
            // and map children of one parent read the same sources. The saved state is passed as a
            // provider of the Bundle given at construction.
            this.sortableItemsListPresenterProvider = DoubleCheck.provider(SortableItemsListPresenter_Factory.create(SortableItemsParentComponentImpl.mode(this.sortableItemsParentComponentImpl), this.savedInstanceStateProvider, SortableItemsParentComponentImpl.sortableItemsRepository(this.sortableItemsParentComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, this.presenterModuleActionListenerProvider));
            // Binders use the shared image loader and a crashlytics logger factory created fresh
            // here.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.sortableItemsListFragmentViewProvider = SortableItemsListFragmentView_Factory.create(this.sortableItemsListPresenterProvider, this.defaultViewHolderBindersProvider);
            this.sortableItemsListFragmentViewFactoryProvider = SortableItemsListFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsListFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsListFragment fragment) {
            this.injectSortableItemsListFragment(fragment);
        }

        private SortableItemsListFragment injectSortableItemsListFragment(SortableItemsListFragment fragment) {
            // Here the presenter is injected before the view factory, the reverse of the map
            // fragment. Both read stored providers, so the order does not change which instances
            // are handed out.
            SortableItemsListFragment_MembersInjector.injectPresenter(fragment, this.sortableItemsListPresenterProvider.get());
            SortableItemsListFragment_MembersInjector.injectViewFactory(fragment, this.sortableItemsListFragmentViewFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Unlike the sortable-items components, this one stores no providers. Every dependency is
     * constructed on demand, so each inject call builds new objects, and only the presenter passed
     * in at creation is shared.
     */
    public static final class SearchComponentImpl implements SearchComponent {
        private final SearchComponentImpl searchComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SearchPresenter presenter;

        private SearchComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SearchPresenter presenter) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.presenter = presenter;
        }

        /**
         * A fresh binder set per call. The image loader is taken from the main component's
         * provider, and the crashlytics logger is obtained directly rather than through a
         * provider.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        @Override
        public void inject(SearchActivity activity) {
            this.injectSearchActivity(activity);
        }

        private SearchActivity injectSearchActivity(SearchActivity activity) {
            SearchActivity_MembersInjector.injectAdapter(activity, this.searchAdapter());
            // Url navigation is read from the activity component on each call, so the adapter's
            // listener and the activity both take it from that one component.
            SearchActivity_MembersInjector.injectUrlNavigation(activity, ActivityComponentImpl.urlNavigationOf(this.activityComponentImpl));
            return activity;
        }

        private PresenterModuleActionListener presenterModuleActionListener() {
            return new PresenterModuleActionListener(ActivityComponentImpl.urlNavigationOf(this.activityComponentImpl), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl).get());
        }

        /**
         * A new adapter, action listener and binder set are built for each injection. The
         * presenter is the single instance this component was created with.
         */
        private SearchAdapter searchAdapter() {
            return new SearchAdapter(ActivityComponentImpl.getActivityHolder(this.activityComponentImpl), this.presenter, this.presenterModuleActionListener(), this.defaultViewHolderBinders());
        }
    }

    /**
     * Activity-scoped graph for the fullscreen barcode screen, with the order id, barcode id and
     * saved state fixed when the component is created.
     */
    public static final class FullscreenBarcodeComponentImpl implements FullscreenBarcodeComponent {
        private PaymentStateHolder<String> orderIdProvider;
        private PaymentStateHolder<Bundle> savedInstanceStateProvider;
        private PaymentStateHolder<ShareTicketHelper> shareTicketHelperProvider;
        private final FullscreenBarcodeComponentImpl fullscreenBarcodeComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderId;
        private final String barcodesId;

        /**
         * The constructor keeps orderId and barcodesId for direct construction and passes all
         * three arguments to initialize. barcodesId has no provider because only the presenter
         * uses it.
         */
        private FullscreenBarcodeComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String orderId, String barcodesId, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderId = orderId;
            this.barcodesId = barcodesId;
            this.initialize(orderId, barcodesId, savedInstanceState);
        }

        /**
         * A new presenter is constructed on each call. Only the share helper comes through the
         * stored provider, while the trips repository is fetched from the main component at call
         * time.
         */
        private FullscreenBarcodePresenter fullscreenBarcodePresenter() {
            return new FullscreenBarcodePresenter(this.orderId, this.barcodesId, MainComponentImpl.getContext(this.mainComponentImpl), (TripsRepository) MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl).get(), MainComponentImpl.getSystemTime(this.mainComponentImpl), this.shareTicketHelperProvider.get());
        }

        private void initialize(String orderId, String barcodesId, Bundle savedInstanceState) {
            // The order id is held both as a plain field for the presenter and as a provider for
            // ShareTicketHelper. Both come from the same constructor argument.
            this.orderIdProvider = InstanceFactory.a(orderId);
            this.savedInstanceStateProvider = InstanceFactory.b(savedInstanceState);
            // ShareTicketHelper receives the order id and the saved state as providers, so both
            // must be assigned in the two lines above before this factory is created.
            ShareTicketHelper_Factory shareTicketHelper_Factory = ShareTicketHelper_Factory.create(this.orderIdProvider, MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), MainComponentImpl.getImportBasketApiProvider(this.mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            // Wrapped in DoubleCheck.provider and kept in a field, so every presenter built by
            // this component reads from this one wrapped provider.
            this.shareTicketHelperProvider = DoubleCheck.provider(shareTicketHelper_Factory);
        }

        @Override
        public void inject(FullscreenBarcodeActivity activity) {
            this.injectFullscreenBarcodeActivity(activity);
        }

        private FullscreenBarcodeActivity injectFullscreenBarcodeActivity(FullscreenBarcodeActivity activity) {
            // Each injection builds a fresh presenter through fullscreenBarcodePresenter().
            // Injecting the same activity twice replaces its presenter with another instance.
            FullscreenBarcodeActivity_MembersInjector.injectPresenter(activity, this.fullscreenBarcodePresenter());
            FullscreenBarcodeActivity_MembersInjector.injectCrashlyticsLogger(activity, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return activity;
        }
    }
}
