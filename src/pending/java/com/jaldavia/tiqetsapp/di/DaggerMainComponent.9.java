package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsNavigation;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresenter;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository_Factory;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsMapComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsOptionsComponent;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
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
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;

import on.c_2;
import on.d_2;

/**
 * Holds the scoped component implementations for the nearby-products screen and its sortable-items
 * children. Each child keeps references to every parent so it can reach bindings further up the
 * chain, from the main component down through the activity and nearby-products components.
 */
public final class DaggerMainComponent {

    /**
     * Component for one NearbyProductsActivity instance. The repository and presenter providers
     * built here are the ones the sortable-items, map and options children read through the static
     * getters, so all of them work from the same provider objects for as long as this component
     * exists.
     */
    public static final class NearbyProductsComponentImpl implements NearbyProductsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        /**
         * Kept as a field so factories created from this instance can pass the same component on
         * to children.
         */
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl = this;
        private final NearbyProductsActivity activity;
        private final PresenterView<NearbyProductsPresentationModel> view;
        private final Bundle savedInstanceState;
        private d_2<SortableItemsRepository> sortableItemsRepositoryProvider;
        private d_2<SortableItemsContentType> initialContentTypeProvider;
        private d_2<String> initialTitleProvider;
        private d_2<String> preselectedToggleProvider;
        private d_2<SortableItemsPresenter> sortableItemsPresenterProvider;
        private d_2<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<SortableItemsMode> modeProvider;
        private d_2<SortableItemsListener> listenerProvider;

        /**
         * The activity, view and saved state are kept as fields because nearbyProductsPresenter()
         * and nearbyProductsNavigation() need them on every call. The remaining arguments are only
         * turned into providers in initialize() and are not stored directly.
         */
        private NearbyProductsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsActivity activity,
                PresenterView<NearbyProductsPresentationModel> view,
                Bundle savedInstanceState,
                String initialTitle,
                SortableItemsMode mode,
                SortableItemsContentType initialContentType,
                String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
                SortableItemsListener listener) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.activity = activity;
            this.view = view;
            this.savedInstanceState = savedInstanceState;
            initialize(activity, view, savedInstanceState, initialTitle, mode, initialContentType,
                    preselectedToggle, preselectedFilter, listener);
        }

        // Gives the sibling subcomponents access to the shared repository provider.
        public static d_2 getSortableItemsRepositoryProvider(NearbyProductsComponentImpl impl) {
            return impl.sortableItemsRepositoryProvider;
        }

        /**
         * Order matters here. The single-value providers must exist before
         * SortableItemsRepository_Factory.create reads them, and the repository provider must be
         * assigned before SortableItemsPresenter_Factory.create receives it. Moving a line upward
         * would hand a null provider to a factory.
         */
        private void initialize(NearbyProductsActivity activity,
                PresenterView<NearbyProductsPresentationModel> view, Bundle savedInstanceState,
                String initialTitle, SortableItemsMode mode,
                SortableItemsContentType initialContentType, String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
                SortableItemsListener listener) {
            // mode and listener are wrapped with c_2.a, while the title, content type, saved
            // state, toggle and filter are wrapped with c_2.b. Keep each value on the same wrapper
            // it uses now when adding or moving bindings.
            this.modeProvider = c_2.a(mode);
            this.initialTitleProvider = c_2.b(initialTitle);
            this.initialContentTypeProvider = c_2.b(initialContentType);
            this.listenerProvider = c_2.a(listener);
            // savedInstanceStateProvider is passed to both the repository and the sortable-items
            // presenter, so both are built from the same saved Bundle.
            this.savedInstanceStateProvider = c_2.b(savedInstanceState);
            this.preselectedToggleProvider = c_2.b(preselectedToggle);
            this.preselectedFilterProvider = c_2.b(preselectedFilter);
            // The repository depends on the mode, the preselected toggle and filter, the saved
            // state, and the API, cache and location providers from the main component. Its
            // provider is wrapped by on.a_2.a.
            this.sortableItemsRepositoryProvider =
                    on.a_2.a(SortableItemsRepository_Factory
                            .create(modeProvider, preselectedToggleProvider, preselectedFilterProvider,
                            MainComponentImpl.getSortableItemsApiProvider(mainComponentImpl),
                            MainComponentImpl.getSortableItemsCacheProvider(mainComponentImpl),
                            MainComponentImpl.getLocationHelperProvider(mainComponentImpl),
                            savedInstanceStateProvider));
            // The presenter receives sortableItemsRepositoryProvider itself rather than a new
            // repository factory, which ties it to the same repository provider that the children
            // use.
            this.sortableItemsPresenterProvider = on.a_2.a(SortableItemsPresenter_Factory.create(
                    MainComponentImpl.getContextProvider(mainComponentImpl), modeProvider, initialTitleProvider,
                    initialContentTypeProvider, listenerProvider, savedInstanceStateProvider,
                    sortableItemsRepositoryProvider,
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl)));
        }

        @Override
        public void inject(NearbyProductsActivity activity) {
            injectNearbyProductsActivity(activity);
        }

        /**
         * Each call returns a new factory object, but every factory points at this component.
         * Sortable-items components created from it therefore share this component's repository
         * and presenter providers.
         */
        @Override
        public SortableItemsComponent.Factory sortableItemsFactory() {
            return new SortableItemsComponentFactory(
                    mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl);
        }

        /**
         * A new navigation object is built on every call, bound to the activity this component was
         * created for.
         */
        private NearbyProductsNavigation nearbyProductsNavigation() {
            return new NearbyProductsNavigation(activity);
        }

        /**
         * Each call builds a new NearbyProductsPresenter. The sortable-items presenter is taken
         * from sortableItemsPresenterProvider, and Analytics is read from the main component's
         * provider and cast, because that provider is untyped here. The raw savedInstanceState is
         * passed through, and it may be whatever the activity supplied, including null.
         */
        private NearbyProductsPresenter nearbyProductsPresenter() {
            return new NearbyProductsPresenter(
                    MainComponentImpl.getNearbyProductsHelper(mainComponentImpl),
                    nearbyProductsNavigation(),
                    view,
                    sortableItemsPresenterProvider.get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    savedInstanceState);
        }

        /**
         * Only the presenter is injected into the activity. It is created fresh during this call.
         */
        private NearbyProductsActivity injectNearbyProductsActivity(
                NearbyProductsActivity instance) {
            NearbyProductsActivity_MembersInjector
                    .injectPresenter(instance, nearbyProductsPresenter());
            return instance;
        }
    }

    /**
     * Child component of NearbyProductsComponentImpl for a SortableItemsFragment. It has no
     * bindings of its own beyond the fragment view factory; the presenter always comes from the
     * parent.
     */
    public static final class SortableItemsComponentImpl implements SortableItemsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl = this;
        private SortableItemsFragmentView_Factory sortableItemsFragmentViewProvider;
        private d_2<SortableItemsFragmentViewFactory>
                sortableItemsFragmentViewFactoryProvider;

        private SortableItemsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            initialize();
        }

        /**
         * The view provider is created before the factory provider because createFactoryProvider
         * takes it as input.
         */
        private void initialize() {
            this.sortableItemsFragmentViewProvider =
                    SortableItemsFragmentView_Factory.create(NearbyProductsComponentImpl.getSortableItemsPresenterProvider(nearbyProductsComponentImpl));
            this.sortableItemsFragmentViewFactoryProvider =
                    SortableItemsFragmentViewFactory_Impl
                            .createFactoryProvider(sortableItemsFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsFragment fragment) {
            injectSortableItemsFragment(fragment);
        }

        /**
         * The list, map and options factories all receive this component together with its
         * parents. Their children can then reach the nearby-products repository provider.
         */
        @Override
        public SortableItemsListComponent.Factory listFactory() {
            return new SortableItemsListComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        @Override
        public SortableItemsMapComponent.Factory mapFactory() {
            return new SortableItemsMapComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        @Override
        public SortableItemsOptionsComponent.Factory optionsFactory() {
            return new SortableItemsOptionsComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        /**
         * The presenter injected here is obtained from the parent's provider, so it matches the
         * one passed into NearbyProductsPresenter through that provider.
         */
        private SortableItemsFragment injectSortableItemsFragment(SortableItemsFragment instance) {
            SortableItemsFragment_MembersInjector.injectPresenter(instance,
                    (SortableItemsPresenter) NearbyProductsComponentImpl.getSortableItemsPresenterProvider(nearbyProductsComponentImpl).get());
            SortableItemsFragment_MembersInjector.injectViewFactory(instance, sortableItemsFragmentViewFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Options child component. Only the selection key and saved state are bound here; the
     * repository comes from the nearby-products parent.
     */
    public static final class SortableItemsOptionsComponentImpl
            implements SortableItemsOptionsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;
        private final SortableItemsOptionsComponentImpl sortableItemsOptionsComponentImpl = this;
        private d_2<String> selectionKeyProvider;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<SortableItemsOptionsPresenter>
                sortableItemsOptionsPresenterProvider;

        private SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(selectionKey, savedInstanceState);
        }

        /**
         * selectionKeyProvider and savedInstanceStateProvider have to be set before the presenter
         * factory is created, since it takes both as inputs.
         */
        private void initialize(String selectionKey, Bundle savedInstanceState) {
            this.selectionKeyProvider = c_2.a(selectionKey);
            this.savedInstanceStateProvider = c_2.b(savedInstanceState);
            // The options presenter is given the parent's repository provider, so options chosen
            // here act on the same repository provider as the list and map.
            this.sortableItemsOptionsPresenterProvider =
                    on.a_2.a(SortableItemsOptionsPresenter_Factory.create(selectionKeyProvider,
                    NearbyProductsComponentImpl.getSortableItemsRepositoryProvider(nearbyProductsComponentImpl),
                    MainComponentImpl.getContextProvider(mainComponentImpl),
                    savedInstanceStateProvider));
        }

        @Override
        public void inject(SortableItemsOptionsFragment fragment) {
            injectSortableItemsOptionsFragment(fragment);
        }

        private SortableItemsOptionsFragment injectSortableItemsOptionsFragment(
                SortableItemsOptionsFragment instance) {
            SortableItemsOptionsFragment_MembersInjector
                    .injectPresenter(instance, sortableItemsOptionsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Map child component. It builds its own card mappers and wish-list helper, but the repository
     * comes from the nearby-products parent, and the URL navigation and activity come from the
     * activity component.
     */
    public static final class SortableItemsMapComponentImpl implements SortableItemsMapComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;
        private final SortableItemsMapComponentImpl sortableItemsMapComponentImpl = this;
        private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private d_2<ExhibitionCardCarouselMapper>
                exhibitionCardCarouselMapperProvider;
        private d_2<OfferingCardMediumMapperFactory>
                offeringCardMediumMapperFactoryProvider;
        private d_2<OfferingCardMediumCarouselMapper>
                offeringCardMediumCarouselMapperProvider;
        private d_2<OfferingCardSmallMapperFactory>
                offeringCardSmallMapperFactoryProvider;
        private d_2<OfferingCardSmallCarouselMapper>
                offeringCardSmallCarouselMapperProvider;
        private d_2<OfferingCardSquareCarouselMapper>
                offeringCardSquareCarouselMapperProvider;
        private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private d_2<PresenterWishListHelper> presenterWishListHelperProvider;
        private d_2<PresenterModuleActionListener>
                presenterModuleActionListenerProvider;
        private d_2<SortableItemsMapPresenter> sortableItemsMapPresenterProvider;
        private SortableItemsMapFragmentView_Factory sortableItemsMapFragmentViewProvider;
        private d_2<SortableItemsMapFragmentViewFactory>
                sortableItemsMapFragmentViewFactoryProvider;

        private SortableItemsMapComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize();
        }

        /**
         * Each provider is assigned before the next one that uses it. The mapper factories feed
         * the carousel mappers, all mappers feed presenterWishListHelperProvider, that feeds the
         * map presenter, and the map presenter feeds the map view.
         */
        private void initialize() {
            this.wishListNotificationNavigationProvider =
                    WishListNotificationNavigation_Factory.create(
                            ActivityComponentImpl.getActivityProvider(activityComponentImpl),
                            ActivityComponentImpl.getActivityNavigationProvider(activityComponentImpl));
            // Every card mapper and the wish-list helper take the same wish-list repository
            // provider from the main component.
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory
                    .create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory
                    .create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider =
                    OfferingCardMediumMapperFactory_Factory.create(
                            MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider =
                    OfferingCardMediumCarouselMapper_Factory.create(
                            offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider =
                    OfferingCardSmallMapperFactory_Factory.create(
                            MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider =
                    OfferingCardSmallCarouselMapper_Factory.create(
                            offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider =
                    OfferingCardSquareCarouselMapper_Factory
                            .create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            // The special-offer carousel reuses offeringCardMediumMapperFactoryProvider instead of
            // building its own factory provider.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl),
                    offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(
                    MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider,
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getWishListConfigProvider(mainComponentImpl),
                    exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider,
                    offeringCardMediumMapperFactoryProvider,
                    offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider,
                    offeringCardSmallCarouselMapperProvider,
                    offeringCardSquareCarouselMapperProvider,
                    specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider =
                    PresenterModuleActionListener_Factory.create(
                            ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl),
                            MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // Only this presenter provider in the map component is wrapped by on.a_2.a. The mapper
            // and helper providers above are passed on as plain factory providers.
            this.sortableItemsMapPresenterProvider = on.a_2.a(SortableItemsMapPresenter_Factory.create(
                    MainComponentImpl.getContextProvider(mainComponentImpl),
                    NearbyProductsComponentImpl.getSortableItemsRepositoryProvider(nearbyProductsComponentImpl),
                    presenterWishListHelperProvider, offeringCardSmallMapperFactoryProvider,
                    MainComponentImpl.getLocationHelperProvider(mainComponentImpl),
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl),
                    presenterModuleActionListenerProvider));
            // The map view needs the map presenter provider, a crash logger from
            // CrashlyticsModule, and the main component's map helper.
            this.sortableItemsMapFragmentViewProvider =
                    SortableItemsMapFragmentView_Factory.create(sortableItemsMapPresenterProvider,
                            CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(),
                            MainComponentImpl.getMapHelperProvider(mainComponentImpl));
            this.sortableItemsMapFragmentViewFactoryProvider =
                    SortableItemsMapFragmentViewFactory_Impl
                            .createFactoryProvider(sortableItemsMapFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsMapFragment fragment) {
            injectSortableItemsMapFragment(fragment);
        }

        /**
         * The view factory is injected before the presenter. Both come from providers set up in
         * initialize(), so this order only matters if the injector methods depend on it.
         */
        private SortableItemsMapFragment injectSortableItemsMapFragment(
                SortableItemsMapFragment instance) {
            SortableItemsMapFragment_MembersInjector
                    .injectViewFactory(instance, sortableItemsMapFragmentViewFactoryProvider.get());
            SortableItemsMapFragment_MembersInjector
                    .injectPresenter(instance, sortableItemsMapPresenterProvider.get());
            return instance;
        }
    }

    /**
     * List child component. Only its mapper and view-holder provider fields are declared here.
     */
    public static final class SortableItemsListComponentImpl
            implements SortableItemsListComponent {
        private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private d_2<ExhibitionCardCarouselMapper>
                exhibitionCardCarouselMapperProvider;
        private d_2<OfferingCardMediumCarouselMapper>
                offeringCardMediumCarouselMapperProvider;
        private d_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
    }
}
