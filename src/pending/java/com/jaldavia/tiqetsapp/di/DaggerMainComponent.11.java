package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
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
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity_MembersInjector;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapperFactory_Factory;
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
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueFilterableProductCardsMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCardMapperFactory_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.venue.VenueActivity;
import com.jaldavia.tiqetsapp.venue.VenueActivity_MembersInjector;
import com.jaldavia.tiqetsapp.venue.VenueAdapter;
import com.jaldavia.tiqetsapp.venue.VenueAdapter_Factory;
import com.jaldavia.tiqetsapp.venue.VenueComponent;
import com.jaldavia.tiqetsapp.venue.VenuePresenter;
import com.jaldavia.tiqetsapp.venue.VenuePresenter_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;
import java.util.List;

import on.c_2;
import on.d_2;

public final class DaggerMainComponent {

    /**
     * Builds the object graph for one VenueActivity. It keeps the per-screen arguments (venue id,
     * title, image URLs, shared element name, saved state) and takes everything else from the main
     * and activity components it was created with.
     */
    public static final class VenueComponentImpl implements VenueComponent {
        private final VenueComponentImpl venueComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private d_2<String> venueIdProvider;
        private d_2<String> venueTitleProvider;
        private d_2<List<String>> imageUrlsProvider;
        private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private d_2<PresenterWishListHelper> presenterWishListHelperProvider;
        private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<VenuePresenter> venuePresenterProvider;
        private d_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private d_2<String> sharedElementNameProvider;
        private d_2<VenueAdapter> venueAdapterProvider;

        /**
         * The trailing int is never read. This overload only forwards to the private constructor,
         * which takes the same arguments without it.
         */
        public VenueComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String venueId, String venueTitle, List imageUrls, String sharedElementName, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, venueId, venueTitle, imageUrls, sharedElementName, savedInstanceState);
        }

        /**
         * Assignment order matters here. Each provider field must be set before it is passed to a
         * later factory, or the factory gets a null field. For example, the exhibition card mapper
         * provider must exist before the carousel mapper and the wish list helper that take it.
         */
        private void initialize(final String venueId, final String venueTitle, final List<String> imageUrls, final String sharedElementName, final Bundle savedInstanceState) {
            this.venueIdProvider = c_2.a(venueId);
            this.venueTitleProvider = c_2.b(venueTitle);
            this.imageUrlsProvider = c_2.a(imageUrls);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(this.activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            // The medium mapper factory provider is used three times below: by the medium carousel
            // mapper, by the special offer carousel mapper and by the wish list helper. So it has
            // to be assigned before all three.
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            // The wish list helper takes every card mapper provider built above, plus the
            // notification navigation provider. It must stay after all of them.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            this.savedInstanceStateProvider = c_2.b(savedInstanceState);
            // The venue presenter is built from the constructor arguments (venue id, title, image
            // URLs and saved state) and from the wish list helper and action listener above. The
            // date picker and venue product card mapper factories are created inline, so nothing
            // else in this component shares them.
            this.venuePresenterProvider = on.a_2.a(VenuePresenter_Factory.create(this.venueIdProvider, this.venueTitleProvider, this.imageUrlsProvider, MainComponentImpl.getVenueApiProvider(this.mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(this.mainComponentImpl), DatePickerMapperFactory_Factory.create(), VenueProductCardMapperFactory_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), VenueFilterableProductCardsMapperFactory_Factory.create(), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, this.presenterModuleActionListenerProvider, MainComponentImpl.getVenueRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.sharedElementNameProvider = c_2.a(sharedElementName);
            // The adapter takes the same venuePresenterProvider object that injectVenueActivity
            // reads, so both work from one provider. It must be assigned after that provider and
            // after sharedElementNameProvider.
            this.venueAdapterProvider = on.a_2.a(VenueAdapter_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), this.venuePresenterProvider, this.defaultViewHolderBindersProvider, MainComponentImpl.getLocaleHelperProvider(this.mainComponentImpl), this.sharedElementNameProvider));
        }

        /**
         * Fills the activity's members in place and returns the same instance. The presenter is
         * set before the adapter, and the share navigation comes from the activity component, not
         * from this component.
         */
        private VenueActivity injectVenueActivity(VenueActivity instance) {
            VenueActivity_MembersInjector.injectPresenter(instance, this.venuePresenterProvider.get());
            VenueActivity_MembersInjector.injectAdapter(instance, this.venueAdapterProvider.get());
            VenueActivity_MembersInjector.injectShareNavigation(instance, ActivityComponentImpl.shareNavigationOf(this.activityComponentImpl));
            return instance;
        }

        @Override
        public void inject(VenueActivity venueActivity) {
            injectVenueActivity(venueActivity);
        }

        /**
         * Both parent references are assigned before initialize() runs, because initialize() reads
         * shared providers through them. Calling it first would pass null components to the static
         * getters.
         */
        private VenueComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String venueId, String venueTitle, List<String> imageUrls, String sharedElementName, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(venueId, venueTitle, imageUrls, sharedElementName, savedInstanceState);
        }
    }

    /**
     * Graph for one SortableItemsParentActivity. Its repository and presenter providers are
     * exposed through static getters, so child components reuse these same provider objects
     * instead of building their own.
     */
    public static final class SortableItemsParentComponentImpl implements SortableItemsParentComponent {
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<String> initialTitleProvider;
        private d_2<SortableItemsMode> modeProvider;
        private d_2<SortableItemsContentType> initialContentTypeProvider;
        private d_2<String> preselectedToggleProvider;
        private d_2<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
        private d_2<SortableItemsListener> listenerProvider;
        private d_2<SortableItemsRepository> sortableItemsRepositoryProvider;
        private d_2<SortableItemsPresenter> sortableItemsPresenterProvider;

        /**
         * The marker argument is ignored. The call only forwards to the private constructor.
         */
        public SortableItemsParentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String initialTitle, SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener, int marker) {
            this(mainComponentImpl, activityComponentImpl, savedInstanceState, initialTitle, mode, initialContentType, preselectedToggle, preselectedFilter, listener);
        }

        /**
         * These getters return the raw provider type. Callers must cast the value they get, as
         * injectSortableItemsFragment does for the presenter.
         */
        public static d_2 getModeProvider(SortableItemsParentComponentImpl impl) {
            return impl.modeProvider;
        }

        public static d_2 getSortableItemsPresenterProvider(SortableItemsParentComponentImpl impl) {
            return impl.sortableItemsPresenterProvider;
        }

        public static d_2 getSortableItemsRepositoryProvider(SortableItemsParentComponentImpl impl) {
            return impl.sortableItemsRepositoryProvider;
        }

        /**
         * The mode, saved state, toggle and filter providers must be assigned before the
         * repository. The repository provider must be assigned before the presenter, which
         * receives it as an argument.
         */
        private void initialize(final Bundle savedInstanceState, final String initialTitle, final SortableItemsMode mode, final SortableItemsContentType initialContentType, final String preselectedToggle, final JaldaviaUrlAction.SortableItems.Filter preselectedFilter, final SortableItemsListener listener) {
            this.modeProvider = c_2.a(mode);
            this.initialTitleProvider = c_2.b(initialTitle);
            this.initialContentTypeProvider = c_2.b(initialContentType);
            this.listenerProvider = c_2.a(listener);
            this.savedInstanceStateProvider = c_2.b(savedInstanceState);
            this.preselectedToggleProvider = c_2.b(preselectedToggle);
            this.preselectedFilterProvider = c_2.b(preselectedFilter);
            // Both the parent presenter and the options presenter in
            // cttsd_SortableItemsOptionsComponentImpl take this one repository provider field.
            this.sortableItemsRepositoryProvider = on.a_2.a(SortableItemsRepository_Factory.create(this.modeProvider, this.preselectedToggleProvider, this.preselectedFilterProvider, MainComponentImpl.getSortableItemsApiProvider(this.mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getLastKnownLocationRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
            this.sortableItemsPresenterProvider = on.a_2.a(SortableItemsPresenter_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.modeProvider, this.initialTitleProvider, this.initialContentTypeProvider, this.listenerProvider, this.savedInstanceStateProvider, this.sortableItemsRepositoryProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl)));
        }

        private SortableItemsParentActivity injectSortableItemsParentActivity(SortableItemsParentActivity instance) {
            SortableItemsParentActivity_MembersInjector.injectPresenter(instance, this.sortableItemsPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsParentActivity sortableItemsParentActivity) {
            injectSortableItemsParentActivity(sortableItemsParentActivity);
        }

        @Override
        public SortableItemsComponent.Factory sortableItemsFactory() {
            // Passes this instance, through the self-reference field, so the child component links
            // back to this parent and its providers. The trailing 0 fills the marker parameter.
            return new cttsd_SortableItemsComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, 0);
        }

        /**
         * The parent references are set first because initialize() reads main component providers
         * through mainComponentImpl.
         */
        private SortableItemsParentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String initialTitle, SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(savedInstanceState, initialTitle, mode, initialContentType, preselectedToggle, preselectedFilter, listener);
        }
    }

    /**
     * Child of SortableItemsParentComponentImpl. The fragment is injected with the presenter from
     * the parent's provider, the same provider object the parent activity is injected from.
     */
    public static final class cttsd_SortableItemsComponentImpl implements SortableItemsComponent {
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private SortableItemsFragmentView_Factory sortableItemsFragmentViewProvider;
        private d_2<SortableItemsFragmentViewFactory> sortableItemsFragmentViewFactoryProvider;

        /**
         * The marker argument is not used.
         */
        public cttsd_SortableItemsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, int marker) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl);
        }

        /**
         * The fragment view factory is built on the parent's presenter provider, so views made by
         * it use the same provider as the fragment's own presenter.
         */
        private void initialize() {
            this.sortableItemsFragmentViewProvider = SortableItemsFragmentView_Factory.create(SortableItemsParentComponentImpl.getSortableItemsPresenterProvider(this.sortableItemsParentComponentImpl));
            this.sortableItemsFragmentViewFactoryProvider = SortableItemsFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsFragmentViewProvider);
        }

        private SortableItemsFragment injectSortableItemsFragment(SortableItemsFragment instance) {
            // The parent getter returns a raw provider, so its value is cast to
            // SortableItemsPresenter here.
            SortableItemsFragment_MembersInjector.injectPresenter(instance, (SortableItemsPresenter) SortableItemsParentComponentImpl.getSortableItemsPresenterProvider(this.sortableItemsParentComponentImpl).get());
            SortableItemsFragment_MembersInjector.injectViewFactory(instance, this.sortableItemsFragmentViewFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsFragment sortableItemsFragment) {
            injectSortableItemsFragment(sortableItemsFragment);
        }

        /**
         * Each child factory gets the main, activity and parent components and this instance. That
         * lets list, map and options components reach providers from every level above them.
         */
        @Override
        public SortableItemsListComponent.Factory listFactory() {
            return new cttsd_SortableItemsListComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        @Override
        public SortableItemsMapComponent.Factory mapFactory() {
            return new cttsd_SortableItemsMapComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        @Override
        public SortableItemsOptionsComponent.Factory optionsFactory() {
            return new cttsd_SortableItemsOptionsComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        private cttsd_SortableItemsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            initialize();
        }
    }

    /**
     * Options screen graph. Its presenter is built per component from the selection key and saved
     * state, and reads data through the parent's repository provider.
     */
    public static final class cttsd_SortableItemsOptionsComponentImpl implements SortableItemsOptionsComponent {
        private final cttsd_SortableItemsOptionsComponentImpl _cttsd_SortableItemsOptionsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;
        private d_2<String> selectionKeyProvider;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<SortableItemsOptionsPresenter> sortableItemsOptionsPresenterProvider;

        /**
         * The marker argument is not used.
         */
        public cttsd_SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, selectionKey, savedInstanceState);
        }

        /**
         * The selection key and saved state providers must be assigned before the presenter, which
         * is built from them.
         */
        private void initialize(final String selectionKey, final Bundle savedInstanceState) {
            this.selectionKeyProvider = c_2.a(selectionKey);
            this.savedInstanceStateProvider = c_2.b(savedInstanceState);
            this.sortableItemsOptionsPresenterProvider = on.a_2.a(SortableItemsOptionsPresenter_Factory.create(this.selectionKeyProvider, SortableItemsParentComponentImpl.getSortableItemsRepositoryProvider(this.sortableItemsParentComponentImpl), MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
        }

        private SortableItemsOptionsFragment injectSortableItemsOptionsFragment(SortableItemsOptionsFragment instance) {
            SortableItemsOptionsFragment_MembersInjector.injectPresenter(instance, this.sortableItemsOptionsPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsOptionsFragment sortableItemsOptionsFragment) {
            injectSortableItemsOptionsFragment(sortableItemsOptionsFragment);
        }

        /**
         * The parent references must be set before initialize(), which reads the repository and
         * context providers through them.
         */
        private cttsd_SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(selectionKey, savedInstanceState);
        }
    }

    public static final class cttsd_SortableItemsMapComponentImpl implements SortableItemsMapComponent {
        private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
    }
}
